/*
 * Assigns BurgerMessageService's seven package-private dependency fields from one provider each.
 * The providers are fixed at construction, through the constructor or the static create. Each
 * injectMembers call invokes every provider's get once and stores the result in the matching
 * field. Any field whose provider returns null stays null, and the service checks for that before
 * processing events.
 */
package com.avast.android.burger.internal;

import com.avast.android.wfinder.proto.BurgerConfig;
import com.avast.android.wfinder.proto.BurgerStorage;
import com.avast.android.wfinder.proto.CounterStore;
import com.avast.android.wfinder.proto.FilterRules;
import com.avast.android.wfinder.proto.EventStore;
import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;
import com.avast.android.wfinder.proto.RecordStore;
import com.avast.android.wfinder.proto.WFinderProtos2;

public final class BurgerMessageServiceMembersInjector implements MembersInjector<BurgerMessageService> {

    /**
     * There is one provider per injected field, kept in the same order as the constructor
     * parameters and the assignments in injectMembers.
     */
    private final Provider2<FilterRules> filterProvider;
    private final Provider2<EventStore> pendingEventsProvider;
    private final Provider2<RecordStore> eventFilterProvider;
    private final Provider2<WFinderProtos2.SystemInfo> identityInfoProvider;
    private final Provider2<BurgerConfig> configProvider;
    private final Provider2<CounterStore> jobSchedulerProvider;
    private final Provider2<BurgerStorage> preferencesProvider;

    public BurgerMessageServiceMembersInjector(
            Provider2<FilterRules> filterProvider,
            Provider2<EventStore> pendingEventsProvider,
            Provider2<RecordStore> eventFilterProvider,
            Provider2<WFinderProtos2.SystemInfo> identityInfoProvider,
            Provider2<BurgerConfig> configProvider,
            Provider2<CounterStore> jobSchedulerProvider,
            Provider2<BurgerStorage> preferencesProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails with a NullPointerException at its first get in injectMembers.
        assert filterProvider != null;
        this.filterProvider = filterProvider;
        assert pendingEventsProvider != null;
        this.pendingEventsProvider = pendingEventsProvider;
        assert eventFilterProvider != null;
        this.eventFilterProvider = eventFilterProvider;
        assert identityInfoProvider != null;
        this.identityInfoProvider = identityInfoProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert jobSchedulerProvider != null;
        this.jobSchedulerProvider = jobSchedulerProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(BurgerMessageService instance) {
        // A null target is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are filled in this order; if a provider throws, the fields after it keep their
        // previous values.
        instance.filter = filterProvider.get();
        instance.pendingEvents = pendingEventsProvider.get();
        instance.eventFilter = eventFilterProvider.get();
        instance.identityInfo = identityInfoProvider.get();
        instance.config = configProvider.get();
        instance.jobScheduler = jobSchedulerProvider.get();
        instance.preferences = preferencesProvider.get();
    }

    /**
     * This is equivalent to the constructor but returns the MembersInjector interface, so callers
     * need not know the concrete class.
     */
    public static MembersInjector<BurgerMessageService> create(
            Provider2<FilterRules> filterProvider,
            Provider2<EventStore> pendingEventsProvider,
            Provider2<RecordStore> eventFilterProvider,
            Provider2<WFinderProtos2.SystemInfo> identityInfoProvider,
            Provider2<BurgerConfig> configProvider,
            Provider2<CounterStore> jobSchedulerProvider,
            Provider2<BurgerStorage> preferencesProvider) {
        return
                new BurgerMessageServiceMembersInjector(
                        filterProvider,
                        pendingEventsProvider,
                        eventFilterProvider,
                        identityInfoProvider,
                        configProvider,
                        jobSchedulerProvider,
                        preferencesProvider);
    }
}
