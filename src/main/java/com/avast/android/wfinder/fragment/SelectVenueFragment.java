/*
 * Lets the user pick a venue near the last known location and sends it back as a Message. The
 * caller passes a message id, which becomes the Message's what, with the picked Venue as its obj;
 * the Message goes through MessageDispatcher before the host activity is finished. Venues are
 * fetched with Retrofit once the view is created, and without a last location no request is made
 * and the list stays empty.
 */
package com.avast.android.wfinder.fragment;

import android.location.Location;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.adapters.VenuesAdapter;
import com.avast.android.wfinder.api.foursquare.FoursquareApiService;
import com.avast.android.wfinder.api.foursquare.model.FoursquareResponse;
import com.avast.android.wfinder.api.foursquare.model.Venue;
import com.avast.android.wfinder.api.foursquare.model.Venues;
import com.avast.android.wfinder.model.SelectVenueModel;
import com.avast.android.wfinder.model.view.ISelectVenueView;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.service.CompassService;

import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.MessageDispatcher;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lists the places around the user; the picked venue goes back under the caller's message id.
 */
public class SelectVenueFragment extends ViewModelBaseFragment<ISelectVenueView, SelectVenueModel> implements ISelectVenueView {

    /**
     * Holds the id the caller listens for; the picked venue comes back under it.
     */
    private static final String BUNDLE_CALLBACK_HANDLE_ID = "BUNDLE_CALLBACK_HANDLE_ID";
    private static final String BUNDLE_WIFI_ACCESSPOINT_ID = "BUNDLE_WIFI_ACCESSPOINT_ID";

    private VenuesAdapter adapter;

    public static SelectVenueFragment newInstance(int callbackHandleId, String wifiAccessPointId) {
        SelectVenueFragment fragment = new SelectVenueFragment();
        Bundle args = new Bundle();
        args.putInt(BUNDLE_CALLBACK_HANDLE_ID, callbackHandleId);
        args.putString(BUNDLE_WIFI_ACCESSPOINT_ID, wifiAccessPointId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<SelectVenueModel> getViewModelClass() {
        return SelectVenueModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = createView(R.layout.fragment_select_venue);
        initToolbar(v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setView(this);
        adapter = new VenuesAdapter(getActivity());
        ListView list = ButterKnife.findById(view, R.id.list_venues);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // The Message has a null target and carries the caller's id as what and the picked
                // venue as obj, e.g. what 7 and the third row's Venue for position 2;
                // MessageDispatcher routes it, not a Handler.
                Message message = Message.obtain(null, getArguments().getInt(BUNDLE_CALLBACK_HANDLE_ID), adapter.getItem(position));
                ServiceLocator2.getService(MessageDispatcher.class).sendMessage(message);
                getActivity().finish();
            }
        });

        Location location = ServiceLocator2.getService(CompassService.class).getLastLocation();
        if (location != null) {
            ServiceLocator2.getService(FoursquareApiService.class).getVenues(location.getLatitude(), location.getLongitude(), "", new Callback<FoursquareResponse<Venues>>() {
                @Override
                public void success(FoursquareResponse<Venues> venues, Response response) {
                    // The reply may arrive after the fragment left its activity; isAdded keeps it
                    // from touching the adapter then.
                    if (isAdded()) {
                        // Clearing before addAll makes each response replace the list instead of
                        // adding to it.
                        adapter.clear();
                        adapter.addAll(venues.getResponse().getVenues());
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                }
            });
        }
    }
}
