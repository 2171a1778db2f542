/*
 * Adds Google Analytics enhanced e-commerce data to a hit builder that is being filled, based on
 * the runtime type of the message. Exactly one branch runs, the first whose instanceof test
 * passes, and a message matching none adds nothing. Only the NamedInfoDetails branch also changes
 * the shared tracker, not just the hit.
 */
package com.avast.android.wfinder.proto;

class GoogleAnalyticsHitDispatcher {

    private final com.google.android.gms.analytics.Tracker tracker;
    private final com.google.android.gms.analytics.HitBuilders.HitBuilder hitBuilder;

    GoogleAnalyticsHitDispatcher(com.google.android.gms.analytics.Tracker tracker,
            com.google.android.gms.analytics.HitBuilders.HitBuilder hitBuilder) {
        this.tracker = tracker;
        this.hitBuilder = hitBuilder;
    }

    /**
     * The order of the tests decides the outcome when a message implements several of these types.
     * For example, one that is both NamedInfo and PairedInfo gets only the impression.
     */
    void dispatch(Message2 message) {
        if (message instanceof NamedInfo) {
            sendKeyValueHit((NamedInfo) message);
        } else if (message instanceof PairedInfoEntry) {
            sendTwoValueHit((PairedInfoEntry) message);
        } else if (message instanceof NamedInfoDetails) {
            sendExtendedHit((NamedInfoDetails) message);
        } else if(message instanceof DetailsHolder) {
            sendSingleValueHit((DetailsHolder) message);
        } else if(message instanceof PairedInfo) {
            sendDualValueHit((PairedInfo) message);
        } else if(message instanceof InfoBundle) {
            sendDualFieldHit((InfoBundle) message);
        } else if(message instanceof Details2) {
            sendSingleFieldHit((Details2) message);
        } else if(message instanceof Summary2) {
            sendFieldOnlyHit((Summary2) message);
        } else if(message instanceof SummaryAndDetails) {
            sendPairedFieldHit((SummaryAndDetails) message);
        }
    }

    private void sendKeyValueHit(NamedInfo message) {
        // The info is added as the impression product and the name as the impression list.
        hitBuilder.addImpression(message.getInfo(), message.getName());
    }

    private void sendTwoValueHit(PairedInfoEntry message) {
        hitBuilder.addProduct(message.getInfo());
        hitBuilder.setProductAction(message.getDetails());
    }

    private void sendExtendedHit(NamedInfoDetails message) {
        hitBuilder.addProduct(message.getInfo());
        hitBuilder.setProductAction(message.getDetails());
        // "&cu" is the currency code parameter. Because it is set on the tracker, it stays on
        // every later hit that tracker sends, not only this one.
        tracker.set("&cu", message.getName());
    }

    private void sendSingleValueHit(DetailsHolder message) {
        hitBuilder.setProductAction(message.getDetails());
    }

    private void sendDualValueHit(PairedInfo message) {
        hitBuilder.addProduct(message.getInfo());
        hitBuilder.setProductAction(message.getDetails());
    }

    private void sendDualFieldHit(InfoBundle message) {
        hitBuilder.addProduct(message.getInfo());
        hitBuilder.setProductAction(message.getDetails());
    }

    private void sendSingleFieldHit(Details2 message) {
        hitBuilder.setProductAction(message.getDetails());
    }

    private void sendFieldOnlyHit(Summary2 message) {
        // Promotion-only messages add no product action.
        hitBuilder.addPromotion(message.getSummary());
    }

    private void sendPairedFieldHit(SummaryAndDetails message) {
        hitBuilder.addPromotion(message.getSummary());
        hitBuilder.setProductAction(message.getDetails());
    }
}
