/*
 * Contract for storing the current location and reading it back, or a request-parameter builder,
 * as RxJava Observables.
 */
package anda.travel.driver.data.location;

import anda.travel.driver.data.entity.LocationEntity;
import anda.travel.network.RequestParams$Builder;

import rx.Observable;

public interface LocationSource {

    void setCurrentLocation(LocationEntity locationEntity);

    Observable<LocationEntity> getCurrentLocation();

    Observable<RequestParams$Builder> getBuilderIncludeLocationParams();

}
