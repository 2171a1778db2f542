/*
 * App component interface plus a factory that builds DaggerWfinderComponent, supplying the
 * required FeedComponent2 app module.
 */
package com.avast.android.wfinder.proto;

public interface WfinderComponent extends AppComponent {

    public final static class ComponentFactory {

        static WfinderComponent createComponent(FeedComponent2 componentProvider) {
            return DaggerWfinderComponent.builder()
                                         .setAppModule(componentProvider)
                                         .build();
        }

    }

}
