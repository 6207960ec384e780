package app.hilt.profile;

import vn.ralrerio.mfamily.presentation.connection.profile.ParentProfileFragment;

/**
 * Static setters that store each argument straight into a fragment field, null included, so the
 * fields must be visible from this package.
 */
public final class ParentProfileFragmentInjector {
    public static void injectApiService(ParentProfileFragment instance, app.network2.RemoteApi apiService) {
        instance.apiService = apiService;
    }

    public static void injectHomeRepository(ParentProfileFragment instance, vn.ralrerio.mfamily.data.repository.HomeRepository homeRepository) {
        instance.homeRepository = homeRepository;
    }

    public static void injectPackageInfoRepository(ParentProfileFragment instance, vn.ralrerio.mfamily.data.repository.PackageInfoRepository packageInfoRepository) {
        instance.packageInfoRepository = packageInfoRepository;
    }

    public static void injectRatingService(ParentProfileFragment instance, vn.ralrerio.mfamily.data.service.RatingService ratingService) {
        instance.ratingService = ratingService;
    }
}
