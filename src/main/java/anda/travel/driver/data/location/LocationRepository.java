/*
 * Singleton in-memory holder for the latest location: setCurrentLocation stores the entity, and
 * getCurrentLocation wraps whatever is stored at call time in an Observable. A call made before
 * any set therefore emits null.
 */
package anda.travel.driver.data.location;

import anda.travel.driver.data.entity.LocationEntity;
import anda.travel.network.RequestParams$Builder;
import anda.travel.utils.SP;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class LocationRepository implements LocationSource {

    private static final String CURRENT_LOCATION = "CURRENT_LOCATION";

    SP mSP;

    LocationEntity mCurrent;


    @Inject
    public LocationRepository(SP sp) {

        mSP = sp;
    }

    @Override
    public void setCurrentLocation(LocationEntity locationEntity) {

        this.mCurrent = locationEntity;
    }

    @Override
    public Observable<LocationEntity> getCurrentLocation() {

        // Observable.just captures the current reference when this method runs, so a later
        // setCurrentLocation does not change an Observable that was already returned.
        return Observable.just(mCurrent);
    }

    @Override
    public Observable<RequestParams$Builder> getBuilderIncludeLocationParams() {


        return null;
    }


}
