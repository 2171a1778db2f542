/*
 * Stand-in for Google Analytics' HitBuilders (play-services-analytics), which no registry serves:
 * the builders collect the hit fields under the measurement-protocol keys that Tracker.send takes.
 */
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.analytics.ecommerce.Promotion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HitBuilders {

    public static class HitBuilder<T extends HitBuilder> {

        private final Map<String, String> fields = new HashMap<String, String>();
        private final List<String> products = new ArrayList<String>();
        private final List<String> promotions = new ArrayList<String>();
        private final List<String> impressions = new ArrayList<String>();
        private ProductAction productAction;

        protected HitBuilder() {
        }

        @SuppressWarnings("unchecked")
        public final T set(String key, String value) {
            if (key != null) {
                fields.put(key, value);
            }
            return (T) this;
        }

        public T setNewSession() {
            return set("&sc", "start");
        }

        public T setNonInteraction(boolean nonInteraction) {
            return set("&ni", nonInteraction ? "1" : "0");
        }

        public T setCustomDimension(int index, String dimension) {
            return set("&cd" + index, dimension);
        }

        public T setCustomMetric(int index, float metric) {
            return set("&cm" + index, Float.toString(metric));
        }

        @SuppressWarnings("unchecked")
        public T addProduct(Product product) {
            if (product != null) {
                products.add(product.toString());
            }
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T setProductAction(ProductAction action) {
            productAction = action;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T addPromotion(Promotion promotion) {
            if (promotion != null) {
                promotions.add(promotion.toString());
            }
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T addImpression(Product product, String impressionList) {
            if (product != null) {
                impressions.add(impressionList + ":" + product);
            }
            return (T) this;
        }

        /**
         * Each product, promotion, impression and product action goes in as one text value (&prN,
         * &promoN, &ilN as "list:product", &pa), whereas the real builder spreads each over its
         * own sub-keys such as &pr1id and &pr1nm and groups impressions under their list name.
         */
        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<String, String>(fields);
            for (int i = 0; i < products.size(); i++) {
                hit.put("&pr" + (i + 1), products.get(i));
            }
            for (int i = 0; i < promotions.size(); i++) {
                hit.put("&promo" + (i + 1), promotions.get(i));
            }
            for (int i = 0; i < impressions.size(); i++) {
                hit.put("&il" + (i + 1), impressions.get(i));
            }
            if (productAction != null) {
                hit.put("&pa", productAction.toString());
            }
            return hit;
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {

        public EventBuilder(String category, String action) {
            set("&t", "event");
            setCategory(category);
            setAction(action);
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }

        public EventBuilder setValue(long value) {
            return set("&ev", Long.toString(value));
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {

        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }

    public static class TimingBuilder extends HitBuilder<TimingBuilder> {

        public TimingBuilder() {
            set("&t", "timing");
        }

        public TimingBuilder setCategory(String category) {
            return set("&utc", category);
        }

        public TimingBuilder setValue(long value) {
            return set("&utt", Long.toString(value));
        }

        public TimingBuilder setVariable(String variable) {
            return set("&utv", variable);
        }

        public TimingBuilder setLabel(String label) {
            return set("&utl", label);
        }
    }
}
