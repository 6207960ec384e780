package app.hilt.profile;

import vn.ralrerio.mfamily.presentation.connection.profile.MemberProfileFragment;

/**
 * Static setters that store each argument directly into the matching fragment field with no null
 * check, so those fields must be visible from this package.
 */
public final class MemberProfileFragmentInjector {
    public static void injectApiService(MemberProfileFragment instance, app.network2.RemoteApi apiService) {
        instance.apiService = apiService;
    }

    public static void injectHomeRepository(MemberProfileFragment instance, vn.ralrerio.mfamily.data.repository.HomeRepository homeRepository) {
        instance.homeRepository = homeRepository;
    }

    public static void injectLoggingManager(MemberProfileFragment instance, vn.ralrerio.mfamily.common.LoggingManager loggingManager) {
        instance.loggingManager = loggingManager;
    }

    public static void injectPackageInfoRepository(MemberProfileFragment instance, vn.ralrerio.mfamily.data.repository.PackageInfoRepository packageInfoRepository) {
        instance.packageInfoRepository = packageInfoRepository;
    }

    public static void injectRatingService(MemberProfileFragment instance, vn.ralrerio.mfamily.data.service.RatingService ratingService) {
        instance.ratingService = ratingService;
    }
}
