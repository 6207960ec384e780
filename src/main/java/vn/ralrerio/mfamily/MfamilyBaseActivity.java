/*
 * Builds and wires the app's object graph as a tree of Hilt components. An application-level
 * component holds lazily created, cached singletons. Child components for retained activity state,
 * activities, fragments, services and view models reach back into it for those shared objects.
 * Construction starts at newBuilder(), which must be given an ApplicationContextModule before
 * build(). The application component hands out builders for the retained-activity and service
 * components; the retained component hands out activity builders; activity components hand out
 * fragment builders and the view-model factory. SwitchingProvider classes pick what to construct
 * by an integer id fixed when each provider is created.
 */
package vn.ralrerio.mfamily;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import injection2.FragmentInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import detail.MemberProfileDetailDialogFieldInjector;

import prirovex.InstallationDescriptionFragmentMemberInjector;
import vn.ralrerio.mfamily.presentation.connection.device.adapter.InstallationDescriptionFragment;

import deviceadapter.BottomSheetFieldInjector;
import prirovex.PolicyFragmentMemberInjector;
import prirovex.QrCodeFragmentMemberInjector;

import prinezo.EditMemberImageDialogFields;

import entry.LocationEntryDialogInjector;

import app.injection.DialogFieldInjector;

import positionhistory.PositionHistoryFragmentFields;
import positionhistory.PositionHistoryViewModelLookup;

import app.injection.home.HomeFragmentLoggingInjector;
import app.injection.home.HomeViewModelKeyProvider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.network.JsonSerializer;
import app.network.StartupGuard;

import app.location.injection.ViewModelKeyProvider;

import hilt.fragments.PackageSharedDialogFieldInjector;
import hilt.fragments.MemberHomeViewModelKeyProvider;

import modules.ApiServiceModule_ProvideRemoteApiFactory;
import modules.AppPreferencesModule_ProvideSettingManagerFactory;
import modules.LoggingManagerModule_ProvideLoggingManagerFactory;
import modules.RatingServiceModule_ProvideRatingServiceFactory;
import modules.RoomDatabaseModule_ProvideDatabaseFactory;
import modules.SerializerModule_ProvideJsonSerializerFactory;
import modules.PositionServiceModule_ProvidePositionServiceFactory;
import modules.GeofenceServiceModule_ProvideGeofenceServiceFactory;

import notification.NotificationManagementViewModelKeyProvider;

import notificationadapter.ListNotificationFragmentMemberInjector;

import otp.ResetOtpFragmentFieldInjector;

import packageinfo.PackageInfoFragmentMemberInjector;
import packageinfo.PackageInfoViewModelKeyProvider;

import packagelist.ListPackageViewModelKeyProvider;

import app.injection.packages.PackageManagementFragmentFieldSetters;

import packagetab.ListPackageTabFragmentInjector;

import injection.AuthenticationDialog;
import injection.AuthenticationDialogFieldInjector;
import injection.PermissionDialogInjector;

import permissionadapter.LoginPolicyFieldInjector;
import permissionadapter.PermissionRequestFieldInjector;

import picker.ImagePickerFragmentInjector;

import app.hilt.positions.PositionManagementFragmentInjector;
import app.hilt.positions.PositionManagementViewModelKeyProvider;

import settings.SettingManager;

import app.hilt.profile.MemberDeviceProfileFragmentInjector;
import app.hilt.profile.MemberProfileFragmentInjector;
import app.hilt.profile.ParentProfileFragmentInjector;

import questions.FrequentQuestionFieldInjector;

import register.RegisterOtpDialogInjector;

import app.network2.RemoteApi;

import app.family.FamilyRepository;
import repositories.OtpRepository;

import reset.ForgotPasswordFieldInjector;

import app.injection.login.CodeLoginFragmentFieldSetters;
import app.injection.login.ScanLoginFragmentFieldSetters;

import selector.LocationSelectorFragmentMemberInjector;

import setting.UserSettingFragmentFieldInjector;
import setting.UserSettingViewModelKeyProvider;

import setup.LocationSetupFragmentMemberInjector;

import signup.SignupFragmentFieldInjector;

import telecom.TelecomImagePickerFieldInjector;
import telecom.TelecomPackageActivateFieldInjector;
import telecom.TelecomPhonePickerFieldInjector;

import tracking.GeofenceService;
import tracking.GeofenceReceiverFieldInjector;
import tracking.LocationReceiverFieldInjector;
import tracking.PositionService;

import update.LocationUpdateFragmentMemberInjector;
import update.LocationUpdateViewModelKeyProvider;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.data.local.AppRoomDatabase;
import vn.ralrerio.mfamily.data.repository.GroupDataRepository;
import vn.ralrerio.mfamily.data.repository.HomeRepository;
import vn.ralrerio.mfamily.data.repository.LoginRepository;
import vn.ralrerio.mfamily.data.repository.PackageInfoRepository;
import vn.ralrerio.mfamily.data.repository.RemoteConfigRepository;
import vn.ralrerio.mfamily.data.repository.TrackingRepository;
import vn.ralrerio.mfamily.data.service.RatingService;
import vn.ralrerio.mfamily.presentation.authentication.AuthenticationActivity;
import vn.ralrerio.mfamily.presentation.authentication.login.LoginFragment;
import vn.ralrerio.mfamily.presentation.authentication.login.ProfileImagePickerDialog;
import vn.ralrerio.mfamily.presentation.authentication.login.ProfileNamePickerDialog;
import vn.ralrerio.mfamily.presentation.authentication.permissions.PermissionDialog;
import vn.ralrerio.mfamily.presentation.authentication.permissions.adapter.LoginPolicyFragment;
import vn.ralrerio.mfamily.presentation.authentication.permissions.adapter.PermissionRequestFragment;
import vn.ralrerio.mfamily.presentation.authentication.reset.ForgotPasswordFragment;
import vn.ralrerio.mfamily.presentation.authentication.reset.otp.ResetOtpFragment;
import vn.ralrerio.mfamily.presentation.authentication.scanner.CodeLoginFragment;
import vn.ralrerio.mfamily.presentation.authentication.scanner.ScanLoginFragment;
import vn.ralrerio.mfamily.presentation.authentication.signup.SignupFragment;
import vn.ralrerio.mfamily.presentation.connection.device.adapter.BottomSheet;
import vn.ralrerio.mfamily.presentation.connection.device.adapter.PolicyFragment;
import vn.ralrerio.mfamily.presentation.connection.device.adapter.QrCodeFragment;
import vn.ralrerio.mfamily.presentation.connection.picker.ImagePickerFragment;
import vn.ralrerio.mfamily.presentation.connection.profile.MemberDeviceProfileFragment;
import vn.ralrerio.mfamily.presentation.connection.profile.MemberProfileFragment;
import vn.ralrerio.mfamily.presentation.connection.profile.ParentProfileFragment;
import vn.ralrerio.mfamily.presentation.connection.profile.detail.MemberProfileDetailDialog;
import vn.ralrerio.mfamily.presentation.connection.profile.edit.EditMemberImageDialog;
import vn.ralrerio.mfamily.presentation.connection.telecom.adapter.TelecomImagePickerFragment;
import vn.ralrerio.mfamily.presentation.connection.telecom.adapter.TelecomPackageActivateFragment;
import vn.ralrerio.mfamily.presentation.connection.telecom.adapter.TelecomPhonePickerFragment;
import vn.ralrerio.mfamily.presentation.location.entry.LocationEntryDialog;
import vn.ralrerio.mfamily.presentation.location.list.ListLocationFragment;
import vn.ralrerio.mfamily.presentation.location.list.ListLocationViewModel;
import vn.ralrerio.mfamily.presentation.location.selector.LocationSelectorFragment;
import vn.ralrerio.mfamily.presentation.location.setup.LocationSetupFragment;
import vn.ralrerio.mfamily.presentation.location.update.LocationUpdateFragment;
import vn.ralrerio.mfamily.presentation.location.update.LocationUpdateViewModel;
import vn.ralrerio.mfamily.presentation.location.zone.ZoneSetupFragment;
import vn.ralrerio.mfamily.presentation.location.zone.ZoneSetupViewModel;
import vn.ralrerio.mfamily.presentation.main.MainAppActivity;
import vn.ralrerio.mfamily.presentation.main.MainAppActivityMembersInjector;
import vn.ralrerio.mfamily.presentation.main.MainFragment;
import vn.ralrerio.mfamily.presentation.main.MainFragmentMembersInjector;
import vn.ralrerio.mfamily.presentation.main.home.HomeFragment;
import vn.ralrerio.mfamily.presentation.main.home.HomeViewModel;
import vn.ralrerio.mfamily.presentation.main.home.member.PackageSharedDialog;
import vn.ralrerio.mfamily.presentation.main.home.member.MemberHomeFragment;
import vn.ralrerio.mfamily.presentation.main.home.member.MemberHomeViewModel;
import vn.ralrerio.mfamily.presentation.main.home.package_expired.PackageExpiredDialog;
import vn.ralrerio.mfamily.presentation.main.notification.NotificationManagementFragment;
import vn.ralrerio.mfamily.presentation.main.notification.NotificationManagementViewModel;
import vn.ralrerio.mfamily.presentation.main.notification.adapter.ListNotificationFragment;
import vn.ralrerio.mfamily.presentation.main.setting.UserSettingFragment;
import vn.ralrerio.mfamily.presentation.main.setting.UserSettingViewModel;
import vn.ralrerio.mfamily.presentation.main.setting.other.FrequentQuestionFragment;
import vn.ralrerio.mfamily.presentation.main.setting.package_management.PackageManagementFragment;
import vn.ralrerio.mfamily.presentation.onboard.AppSplashActivity;
import vn.ralrerio.mfamily.presentation.onboard.OnboardingActivity;
import vn.ralrerio.mfamily.presentation.package_management.info.PackageInfoFragment;
import vn.ralrerio.mfamily.presentation.package_management.info.PackageInfoViewModel;
import vn.ralrerio.mfamily.presentation.package_management.info.adapter.ListPackageTabFragment;
import vn.ralrerio.mfamily.presentation.package_management.list.ListPackageViewModel;
import vn.ralrerio.mfamily.presentation.package_management.list.ListPackagesFragment;
import vn.ralrerio.mfamily.presentation.package_management.register.RegisterOtpDialog;
import vn.ralrerio.mfamily.presentation.positions.PositionManagementFragment;
import vn.ralrerio.mfamily.presentation.positions.PositionManagementViewModel;
import vn.ralrerio.mfamily.presentation.positions.history.PositionHistoryFragment;
import vn.ralrerio.mfamily.presentation.positions.history.PositionHistoryViewModel;
import vn.ralrerio.mfamily.presentation.service.AppFirebaseMessagingService;
import vn.ralrerio.mfamily.presentation.service.BackgroundLocationWorker;
import vn.ralrerio.mfamily.presentation.service.TrackingService;
import vn.ralrerio.mfamily.presentation.service.TrackingServiceFieldInjector;
import vn.ralrerio.mfamily.presentation.service.position.GeofenceBroadcastReceiver;
import vn.ralrerio.mfamily.presentation.service.position.LocationUpdateBroadcastReceiver;
import vn.ralrerio.mfamily.views.activity.LoginActivity;
import vn.ralrerio.mfamily.views.activity.LoginActivityMembersInjector;
import vn.ralrerio.mfamily.views.activity.MainActivity;
import vn.ralrerio.mfamily.views.activity.MainActivityMembersInjector;
import vn.ralrerio.mfamily.views.activity.SplashActivity;
import vn.ralrerio.mfamily.views.activity.SplashActivityMembersInjector;
import vn.ralrerio.mfamily.views.fragment.ContactMBIZFragment;
import vn.ralrerio.mfamily.views.fragment.ContactMBIZFragmentInjector;

import zone.ZoneSetupFragmentMemberInjector;
import zone.ZoneSetupViewModelKeyProvider;

/**
 * Holder for all component and builder classes. Only newBuilder() is public. The implementations
 * are private static nested classes, so other code sees them only through the abstract types the
 * builders return, such as BaseReceiver, BaseActivity2, BaseScreen, BaseService, BaseFragment2 and
 * BaseDialog.
 */
public final class MfamilyBaseActivity {
    /**
     * Each call returns an independent builder. Two separate builds produce two separate graphs,
     * each with its own set of cached singletons.
     */
    public static AppComponentBuilder newBuilder() {
        return new AppComponentBuilder();
    }

    /**
     * The application context module must be supplied through appModule before build().
     */
    public static final class AppComponentBuilder {
        /**
         * Stays null until appModule(...) is called; build() refuses to proceed while it is still
         * null.
         */
        private ApplicationContextModule applicationModule;

        /**
         * Private, so newBuilder() is the only way to obtain a builder.
         */
        private AppComponentBuilder() {
        }

        public AppComponentBuilder appModule(ApplicationContextModule applicationModule) {
            // A null module is rejected here with NullPointerException, before build() is
            // reached.
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            // Returns the same builder so the setter and build() can be chained.
            return this;
        }

        public BaseReceiver build() {
            // If appModule(...) was never called, this throws IllegalStateException naming
            // ApplicationContextModule, so no component is ever built without a context source.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
            // Each build creates a new AppComponentImpl. Its constructor assigns every app-level
            // provider before returning, but no singleton is constructed until some provider's
            // get() is first called.
            return new AppComponentImpl(applicationModule);
        }
    }

    /**
     * Child component that serves view models. Each ViewModelComponentBuilder.build() creates one,
     * bound to a single SavedStateHandle. It exposes a map from view model class name to provider,
     * and each provider constructs its view model from application singletons, fresh repositories
     * and, for three of them, the saved-state handle.
     */
    private static final class ViewModelCImpl extends BaseDialog {
        /**
         * Read by SwitchingProvider ids 1, 2 and 3. Every view model built through this component
         * instance receives this same handle.
         */
        private final SavedStateHandle savedStateHandle;
        /**
         * Field initializers run before the constructor body, so this self reference is already
         * set when initializeProviders hands it to each SwitchingProvider. Through it, get()
         * reaches savedStateHandle and the create helpers.
         */
        private final ViewModelCImpl viewModelComponent = this;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        /**
         * Unlike the app-level providers, these are not wrapped in DoubleCheck. Each get()
         * therefore constructs a brand-new view model instead of returning a cached one.
         */
        private Provider<HomeViewModel> homeViewModelProvider;
        private Provider<ListLocationViewModel> listLocationViewModelProvider;
        private Provider<ListPackageViewModel> listPackageViewModelProvider;
        private Provider<LocationUpdateViewModel> locationUpdateViewModelProvider;
        private Provider<MemberHomeViewModel> memberHomeViewModelProvider;
        private Provider<NotificationManagementViewModel> notificationManagementViewModelProvider;
        private Provider<PackageInfoViewModel> packageInfoViewModelProvider;
        private Provider<PositionHistoryViewModel> positionHistoryViewModelProvider;
        private Provider<PositionManagementViewModel> positionManagementViewModelProvider;
        private Provider<UserSettingViewModel> userSettingViewModelProvider;
        private Provider<ZoneSetupViewModel> zoneSetupViewModelProvider;
        /**
         * The three field assignments must happen before initializeProviders runs. Each
         * SwitchingProvider copies appComponent and activityRetainedComponent from these fields
         * when it is constructed, and would hold null if they were assigned later.
         */
        private ViewModelCImpl(AppComponentImpl appComponent,
                ActivityRetainedComponentImpl activityRetainedComponentImpl,
                SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelLifecycleParam) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponentImpl;
            this.savedStateHandle = savedStateHandleParam;
            initializeProviders(savedStateHandleParam, viewModelLifecycleParam);
        }

        /**
         * Builds a new HomeRepository on every call. HomeViewModel (id 0) and
         * NotificationManagementViewModel (id 5) each get their own repository. Both repositories
         * still wrap the same cached RemoteApi, SettingManager and JsonSerializer from the
         * application component.
         */
        private HomeRepository createHomeRepository() {
            return new HomeRepository(appComponent.apiServiceProvider.get(), appComponent.settingManagerProvider.get(), appComponent.jsonSerializerProvider.get());
        }

        /**
         * Ids 0 to 10 follow the field order here and must match the cases in
         * SwitchingProvider.get(). A wrong id is not caught at this point. It surfaces as an
         * AssertionError, or as a ClassCastException at the caller, only when get() is first
         * called.
         */
        private void initializeProviders(final SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelLifecycle) {
            this.homeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 0);
            this.listLocationViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 1);
            this.listPackageViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 2);
            this.locationUpdateViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 3);
            this.memberHomeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 4);
            this.notificationManagementViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 5);
            this.packageInfoViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 6);
            this.positionHistoryViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 7);
            this.positionManagementViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 8);
            this.userSettingViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 9);
            this.zoneSetupViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 10);
        }

        /**
         * New FamilyRepository per call over the shared SettingManager. ListPackageViewModel (id
         * 2) and PackageInfoViewModel (id 6) therefore never share one.
         */
        private FamilyRepository createFamilyRepository() {
            return new FamilyRepository(appComponent.settingManagerProvider.get());
        }

        /**
         * Keys are fully qualified class names, and the set from
         * ActivityComponentImpl.getViewModelKeys must list exactly the same strings. The raw
         * Provider casts let the typed providers sit in a map of Provider<ViewModel>. The map is
         * rebuilt on every call, but its values are the provider fields assigned once in the
         * constructor. Example: a request keyed by the ListPackageViewModel name resolves to
         * listPackageViewModelProvider. Its id 2 then builds the view model with a fresh
         * FamilyRepository and this component's handle.
         */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(11).put("vn.ralrerio.mfamily.presentation.main.home.HomeViewModel", (Provider) homeViewModelProvider).put("vn.ralrerio.mfamily.presentation.location.list.ListLocationViewModel", (Provider) listLocationViewModelProvider).put("vn.ralrerio.mfamily.presentation.package_management.list.ListPackageViewModel", (Provider) listPackageViewModelProvider).put("vn.ralrerio.mfamily.presentation.location.update.LocationUpdateViewModel", (Provider) locationUpdateViewModelProvider).put("vn.ralrerio.mfamily.presentation.main.home.member.MemberHomeViewModel", (Provider) memberHomeViewModelProvider).put("vn.ralrerio.mfamily.presentation.main.notification.NotificationManagementViewModel", (Provider) notificationManagementViewModelProvider).put("vn.ralrerio.mfamily.presentation.package_management.info.PackageInfoViewModel", (Provider) packageInfoViewModelProvider).put("vn.ralrerio.mfamily.presentation.positions.history.PositionHistoryViewModel", (Provider) positionHistoryViewModelProvider).put("vn.ralrerio.mfamily.presentation.positions.PositionManagementViewModel", (Provider) positionManagementViewModelProvider).put("vn.ralrerio.mfamily.presentation.main.setting.UserSettingViewModel", (Provider) userSettingViewModelProvider).put("vn.ralrerio.mfamily.presentation.location.zone.ZoneSetupViewModel", (Provider) zoneSetupViewModelProvider).build();
        }

        /**
         * One class serves all eleven view model bindings. The id chosen in initializeProviders
         * selects which constructor call get() makes, and the unchecked cast relies on that id
         * matching the field's declared type.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl appComponent;

            private final ActivityRetainedComponentImpl activityRetainedComponent;

            private final ViewModelCImpl viewModelComponent;

            /**
             * Fixed at construction. Only 0 to 10 have cases in get().
             */
            private final int id;

            SwitchingProvider(AppComponentImpl appComponent,
                    ActivityRetainedComponentImpl activityRetainedComponent,
                    ViewModelCImpl viewModelComponent, int id) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.viewModelComponent = viewModelComponent;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Each case builds a new object on every call. Example for id 0: HomeViewModel
                // receives a fresh HomeRepository plus the cached PackageInfoRepository and
                // SettingManager. Two HomeViewModels thus share PackageInfoRepository and
                // SettingManager but never a HomeRepository.
                switch (id) {
                    case 0: {
                        return (T) new HomeViewModel(viewModelComponent.createHomeRepository(), appComponent.packageInfoRepositoryProvider.get(), appComponent.settingManagerProvider.get());
                    }
                    case 1: {
                        // ListLocationViewModel, like LocationUpdateViewModel at id 3, takes the
                        // shared RemoteApi directly rather than through a repository, together
                        // with this component's saved-state handle.
                        return (T) new ListLocationViewModel(appComponent.apiServiceProvider.get(), viewModelComponent.savedStateHandle);
                    }
                    case 2: {
                        return (T) new ListPackageViewModel(viewModelComponent.createFamilyRepository(), viewModelComponent.savedStateHandle);
                    }
                    case 3: {
                        return (T) new LocationUpdateViewModel(appComponent.apiServiceProvider.get(), viewModelComponent.savedStateHandle);
                    }
                    case 4: {
                        // MemberHomeViewModel draws only cached application singletons, so nothing
                        // created for it is private to the instance except the view model itself.
                        return (T) new MemberHomeViewModel(appComponent.apiServiceProvider.get(), appComponent.settingManagerProvider.get(), appComponent.packageInfoRepositoryProvider.get());
                    }
                    case 5: {
                        return (T) new NotificationManagementViewModel(viewModelComponent.createHomeRepository());
                    }
                    case 6: {
                        // Combines two cached singletons with a FamilyRepository created just for
                        // this view model.
                        return (T) new PackageInfoViewModel(appComponent.settingManagerProvider.get(), appComponent.packageInfoRepositoryProvider.get(), viewModelComponent.createFamilyRepository());
                    }
                    case 7: {
                        return (T) new PositionHistoryViewModel(appComponent.apiServiceProvider.get());
                    }
                    case 8: {
                        return (T) new PositionManagementViewModel(appComponent.apiServiceProvider.get());
                    }
                    case 9: {
                        // UserSettingViewModel takes no constructor arguments, so this case
                        // touches no other provider.
                        return (T) new UserSettingViewModel();
                    }
                    case 10: {
                        return (T) new ZoneSetupViewModel(appComponent.apiServiceProvider.get());
                    }
                    default: {
                        // Reached only when a provider was constructed with an id outside 0 to 10.
                        // The id itself becomes the error message.
                        throw new AssertionError(id);
                    }
                }
            }
        }
    }

    /**
     * Sits between the application component and the activity components. Each
     * ActivityRetainedComponentBuilder.build() creates one. It owns one cached
     * ActivityRetainedLifecycle and passes itself to every activity builder it creates, so those
     * activity components share that lifecycle and reach the application singletons through the
     * shared appComponent.
     */
    private static final class ActivityRetainedComponentImpl extends BaseFragment2 {
        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent = this;

        /**
         * DoubleCheck-wrapped, so getActivityRetainedLifecycle returns the same object for as long
         * as this component lives.
         */
        private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

        private ActivityRetainedComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
            // Runs after appComponent is assigned, because the SwitchingProvider built in
            // initialize copies that field when it is constructed.
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // DoubleCheck memoizes under a lock, so even concurrent first calls end up with a
            // single lifecycle instance for this component.
            this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponent, activityRetainedComponent, 0));
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The first call builds the lifecycle through the library's module factory; later
            // calls return the cached instance.
            return activityRetainedLifecycleProvider.get();
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            // Returns a new builder on each call. Every activity component built from it shares
            // this retained component and therefore this lifecycle.
            return new ActivityComponentBuilder(appComponent, activityRetainedComponent);
        }

        /**
         * Has a single binding, id 0, but keeps the same id-switch shape as the other
         * SwitchingProvider classes. Any other id throws AssertionError on get().
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl appComponent;

            private final ActivityRetainedComponentImpl activityRetainedComponent;

            private final int id;

            SwitchingProvider(AppComponentImpl appComponent,
                    ActivityRetainedComponentImpl activityRetainedComponent, int id) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: {
                        // The library's own factory supplies the lifecycle object. No application
                        // state is passed in.
                        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                    }
                    default: {
                        throw new AssertionError(id);
                    }
                }
            }
        }
    }

    /**
     * Injects fields into service instances. It holds no providers of its own: every value comes
     * from the application component, so services receive the same singletons as activities,
     * fragments and receivers.
     */
    private static final class ServiceComponentImpl extends BaseService {
        private final AppComponentImpl appComponent;

        private final ServiceComponentImpl serviceComponent = this;

        private ServiceComponentImpl(AppComponentImpl appComponent, Service serviceParam) {
            this.appComponent = appComponent;

        }

        @Override
        public void injectTrackingService(TrackingService trackingService) {
            // Forwards to the private helper that sets four fields on the tracking service.
            injectTrackingFields(trackingService);
        }

        @Override
        public void injectFirebaseService(AppFirebaseMessagingService firebaseService) {
            injectFirebaseService2(firebaseService);
        }

        /**
         * Sets four fields from cached application providers. On a first call,
         * positionServiceProvider builds PositionService from the context. apiServiceProvider
         * builds RemoteApi, which first forces SettingManager. geofenceServiceProvider then reuses
         * that already cached SettingManager.
         */
        private TrackingService injectTrackingFields(TrackingService instance) {
            TrackingServiceFieldInjector.injectPositionService(instance, appComponent.positionServiceProvider.get());
            TrackingServiceFieldInjector.injectSettingManager(instance, appComponent.settingManagerProvider.get());
            TrackingServiceFieldInjector.injectRemoteApi(instance, appComponent.apiServiceProvider.get());
            TrackingServiceFieldInjector.injectGeofenceService(instance, appComponent.geofenceServiceProvider.get());
            return instance;
        }

        /**
         * Sets two fields on the messaging service, SettingManager and JsonSerializer. Both are
         * the same instances every other injection in this graph receives.
         */
        private AppFirebaseMessagingService injectFirebaseService2(
                AppFirebaseMessagingService instance) {
            vn.ralrerio.mfamily.presentation.service.FirebaseServiceFieldInjector.injectSettingManager(instance, appComponent.settingManagerProvider.get());
            vn.ralrerio.mfamily.presentation.service.FirebaseServiceFieldInjector.injectJsonSerializer(instance, appComponent.jsonSerializerProvider.get());
            return instance;
        }
    }

    /**
     * Per-activity component. It fills activity fields, creates fragment component builders and
     * supplies the view-model factory pieces. Every object it injects comes from appComponent
     * except GroupDataRepository, which it constructs anew for each injection.
     */
    private static final class ActivityComponentImpl extends BaseActivity2 {
        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final ActivityComponentImpl activityComponent = this;

        private ActivityComponentImpl(AppComponentImpl appComponent,
                ActivityRetainedComponentImpl activityRetainedComponentParam,
                Activity activityParam) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponentParam;


        }

        @Override
        public void inject(AuthenticationActivity authenticationActivity) {
        }

        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            // Each call creates a new builder tied to this activity component. Every fragment
            // component of this activity therefore shares its view-model factory source and its
            // retained component.
            return new FragmentComponentBuilder(appComponent, activityRetainedComponent, activityComponent);
        }

        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }

        /**
         * Pairs the set of injectable view-model keys with a fresh ViewModelComponentBuilder bound
         * to this activity's retained component. That builder later yields a ViewModelCImpl whose
         * map must hold a provider for every key in the set, so the two lists have to stay in
         * step.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(appComponent, activityRetainedComponent));
        }

        @Override
        public void inject(MainAppActivity mainAppActivity) {
            injectMainAppActivity(mainAppActivity);
        }

        @Override
        public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
            injectOnboardingActivity2(onboardingActivity);
        }

        @Override
        public void injectSplashActivity(AppSplashActivity splashActivity) {
            injectAppSplashActivity(splashActivity);
        }

        @Override
        public void inject(LoginActivity loginActivity) {
            injectLoginActivity(loginActivity);
        }

        @Override
        public void inject(SplashActivity splashActivity) {
            injectOldSplashActivity(splashActivity);
        }

        public Set<String> getViewModelKeys() {
            // These are the same eleven view models as ViewModelCImpl.getHiltViewModelMap, in the same
            // order. The values come from key providers rather than string literals, and each must
            // equal the matching map key character for character. The 11 is the expected size used
            // to build the set.
            return SetBuilder.<String>newSetBuilder(11).add(HomeViewModelKeyProvider.getHomeViewModelKey()).add(ViewModelKeyProvider.getViewModelKey()).add(ListPackageViewModelKeyProvider.getViewModelKey()).add(LocationUpdateViewModelKeyProvider.getViewModelKey()).add(MemberHomeViewModelKeyProvider.getViewModelKey()).add(NotificationManagementViewModelKeyProvider.getViewModelKey()).add(PackageInfoViewModelKeyProvider.getViewModelKey()).add(PositionHistoryViewModelLookup.getViewModelKey()).add(PositionManagementViewModelKeyProvider.viewModelKey()).add(UserSettingViewModelKeyProvider.getViewModelKey()).add(ZoneSetupViewModelKeyProvider.getViewModelKey()).build();
        }

        /**
         * Four fields. Asking loginRepositoryProvider first means that on a cold graph
         * LoginRepository (id 4) forces RemoteApi, SettingManager and PackageInfoRepository into
         * existence. The following SettingManager and RemoteApi lookups then return those cached
         * objects.
         */
        private AppSplashActivity injectAppSplashActivity(AppSplashActivity instance) {
            vn.ralrerio.mfamily.presentation.onboard.SplashActivityFieldInjector.injectLoginRepository(instance, appComponent.loginRepositoryProvider.get());
            vn.ralrerio.mfamily.presentation.onboard.SplashActivityFieldInjector.injectSerializer(instance, appComponent.jsonSerializerProvider.get());
            vn.ralrerio.mfamily.presentation.onboard.SplashActivityFieldInjector.injectApiService(instance, appComponent.apiServiceProvider.get());
            vn.ralrerio.mfamily.presentation.onboard.SplashActivityFieldInjector.injectSettingManager(instance, appComponent.settingManagerProvider.get());
            return instance;
        }

        /**
         * The only field set is the cached LoginRepository, the same instance the newer splash
         * activity and the login screens receive.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            LoginActivityMembersInjector.injectRepository(instance, appComponent.loginRepositoryProvider.get());
            return instance;
        }

        /**
         * The StartupGuard at id 12 pulls RemoteConfigRepository, which in turn pulls
         * JsonSerializer, so this injection can build all three on first use.
         */
        private SplashActivity injectOldSplashActivity(SplashActivity instance) {
            SplashActivityMembersInjector.injectSettingManager(instance, appComponent.settingManagerProvider.get());
            SplashActivityMembersInjector.injectStartupGuard(instance, appComponent.startupGuardProvider.get());
            SplashActivityMembersInjector.injectLoginRepository(instance, appComponent.loginRepositoryProvider.get());
            return instance;
        }

        /**
         * Receives a GroupDataRepository created for this injection alone.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            MainActivityMembersInjector.injectGroupRepository(instance, createGroupDataRepository());
            return instance;
        }

        /**
         * Seven fields. GroupDataRepository is freshly built, so MainActivity and MainAppActivity
         * never share one, and neither do two injections of the same activity class. The other six
         * values are cached application singletons.
         */
        private MainAppActivity injectMainAppActivity(MainAppActivity instance) {
            MainAppActivityMembersInjector.injectGroupDataRepository(instance, createGroupDataRepository());
            MainAppActivityMembersInjector.injectLoginRepository(instance, appComponent.loginRepositoryProvider.get());
            MainAppActivityMembersInjector.injectSettingManager(instance, appComponent.settingManagerProvider.get());
            MainAppActivityMembersInjector.injectRemoteConfigRepository(instance, appComponent.remoteConfigRepositoryProvider.get());
            MainAppActivityMembersInjector.injectRatingService(instance, appComponent.ratingServiceProvider.get());
            MainAppActivityMembersInjector.injectRemoteApi(instance, appComponent.apiServiceProvider.get());
            MainAppActivityMembersInjector.injectLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        /**
         * New on every call, wrapping the shared RemoteApi and SettingManager.
         */
        private GroupDataRepository createGroupDataRepository() {
            return new GroupDataRepository(appComponent.apiServiceProvider.get(), appComponent.settingManagerProvider.get());
        }

        /**
         * Only SettingManager is set.
         */
        private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
            vn.ralrerio.mfamily.presentation.onboard.OnboardingActivityFieldInjector.injectSettingManager(instance, appComponent.settingManagerProvider.get());
            return instance;
        }
    }

    /**
     * One-shot builder for a fragment component. fragment(...) must be called before build();
     * otherwise build throws IllegalStateException. Calling build twice gives two separate
     * components for the same fragment, though both reach the same singletons.
     */
    private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final ActivityComponentImpl activityComponent;

        /**
         * Null until fragment(...) is called.
         */
        private Fragment fragment;

        private FragmentComponentBuilder(AppComponentImpl appComponent,
                ActivityRetainedComponentImpl activityRetainedComponent,
                ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // A null argument fails right here with NullPointerException, so build() only ever
            // sees a set fragment or an unset field.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public BaseScreen build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // The new component shares this builder's application, retained and activity
            // components.
            return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
        }
    }

    /**
     * Builder for a service component. service(...) must be called before build().
     */
    private static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        private final AppComponentImpl appComponent;

        /**
         * Null until service(...) is called.
         */
        private Service service;

        private ServiceComponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceComponentBuilder service(Service serviceParam) {
            // Rejects null immediately with NullPointerException.
            this.service = Preconditions.checkNotNull(serviceParam);
            return this;
        }

        @Override
        public BaseService build() {
            // Throws IllegalStateException naming Service if service(...) was never called.
            // Otherwise it creates a new component over the shared application component.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(appComponent, service);
        }
    }

    /**
     * Builder for an activity component. It carries the retained component it came from, so every
     * activity it builds shares that retained lifecycle.
     */
    private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private Activity activity;

        private ActivityComponentBuilder(AppComponentImpl appComponent,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // Rejects null immediately with NullPointerException.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public BaseActivity2 build() {
            // Throws IllegalStateException naming Activity if activity(...) was never called.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Per-fragment component covering fragments, dialogs and a bottom sheet. Each public inject
     * overload forwards to a private method that sets fields through static injector helpers.
     * Values are application singletons, except HomeRepository, FamilyRepository and
     * OtpRepository, which are constructed anew for each injection.
     */
    private static final class FragmentComponentImpl extends BaseScreen {
        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final ActivityComponentImpl activityComponent;

        private final FragmentComponentImpl fragmentComponent = this;

        private FragmentComponentImpl(AppComponentImpl appComponent,
                ActivityRetainedComponentImpl activityRetainedComponentImpl,
                ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponentImpl;
            this.activityComponent = activityComponentImpl;


        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the owning activity component. Fragment-level view models therefore use
            // the same key set and a builder bound to the same retained component as
            // activity-level ones, and each call still produces a fresh builder.
            return activityComponent.getHiltInternalFactoryFactory();
        }

        @Override
        public void inject(PackageInfoFragment fragment) {
            // The public methods are overloads picked by the argument's static type, so a subclass
            // passed under a parent type would reach the parent's overload.
            injectPackageInfoFragment(fragment);
        }

        @Override
        public void inject(MainFragment fragment) {
            injectMainFragment(fragment);
        }

        @Override
        public void inject(ParentProfileFragment fragment) {
            injectParentProfileFragment(fragment);
        }

        @Override
        public void inject(PackageSharedDialog dialog) {
            injectPackageSharedDialog(dialog);
        }

        @Override
        public void inject(SignupFragment fragment) {
            injectSignupFragment(fragment);
        }

        @Override
        public void inject(AuthenticationDialog dialog) {
            injectAuthenticationDialog(dialog);
        }

        @Override
        public void inject(TelecomPackageActivateFragment fragment) {
            injectTelecomPackageActivateFragment(fragment);
        }

        @Override
        public void inject(ResetOtpFragment fragment) {
            injectResetOtpFragment(fragment);
        }

        @Override
        public void injectHomeFragment(HomeFragment fragment) {
            injectHomeFragment2(fragment);
        }

        @Override
        public void inject(MemberDeviceProfileFragment fragment) {
            injectMemberDeviceProfileFragment(fragment);
        }

        @Override
        public void injectPermissionDialog(PermissionDialog dialog) {
            injectPermissionDialog2(dialog);
        }

        @Override
        public void injectProfileImagePickerDialog(ProfileImagePickerDialog dialog) {
            injectProfileImagePickerDialog2(dialog);
        }

        @Override
        public void inject(LocationSelectorFragment fragment) {
            injectLocationSelectorFragment(fragment);
        }

        @Override
        public void inject(InstallationDescriptionFragment fragment) {
            injectInstallationDescriptionFragment(fragment);
        }

        @Override
        public void injectProfileNamePickerDialog(ProfileNamePickerDialog dialog) {
            injectProfileNamePickerDialog2(dialog);
        }

        @Override
        public void injectQrCodeFragment(QrCodeFragment fragment) {
            injectQrCodeFragment2(fragment);
        }

        @Override
        public void injectPackageExpiredDialog(PackageExpiredDialog dialog) {
            injectPackageExpiredDialog2(dialog);
        }

        @Override
        public void injectListLocationFragment(ListLocationFragment fragment) {
            injectListLocationFragment2(fragment);
        }

        @Override
        public void inject(LocationEntryDialog dialog) {
            injectLocationEntryDialog(dialog);
        }

        @Override
        public void inject(NotificationManagementFragment fragment) {
            injectNotificationManagementFragment(fragment);
        }

        @Override
        public void inject(FrequentQuestionFragment fragment) {
            injectFrequentQuestionFragment(fragment);
        }

        @Override
        public void inject(PositionManagementFragment fragment) {
            injectPositionManagementFragment(fragment);
        }

        @Override
        public void inject(UserSettingFragment fragment) {
            injectUserSettingFragment(fragment);
        }

        @Override
        public void injectPackageManagementFragment(PackageManagementFragment fragment) {
            injectPackageManagementFragment2(fragment);
        }

        @Override
        public void inject(BottomSheet dialog) {
            injectBottomSheet(dialog);
        }

        @Override
        public void inject(LocationSetupFragment fragment) {
            injectLocationSetupFragment(fragment);
        }

        @Override
        public void inject(MemberProfileFragment fragment) {
            injectMemberProfileFragment(fragment);
        }

        @Override
        public void injectMemberHome(MemberHomeFragment fragment) {
            injectMemberHomeFragment(fragment);
        }

        @Override
        public void inject(TelecomImagePickerFragment fragment) {
            injectTelecomImagePickerFragment(fragment);
        }

        @Override
        public void injectCodeLoginFragment(CodeLoginFragment fragment) {
            injectCodeLoginFragment2(fragment);
        }

        @Override
        public void inject(ForgotPasswordFragment fragment) {
            injectForgotPasswordFragment(fragment);
        }

        @Override
        public void inject(ListPackageTabFragment fragment) {
            injectListPackageTabFragment(fragment);
        }

        @Override
        public void inject(EditMemberImageDialog dialog) {
            injectEditMemberImageDialog(dialog);
        }

        @Override
        public void inject(PermissionRequestFragment fragment) {
            injectPermissionRequestFragment(fragment);
        }

        @Override
        public void inject(MemberProfileDetailDialog dialog) {
            injectMemberProfileDetailDialog(dialog);
        }

        @Override
        public void injectPolicyFragment(PolicyFragment fragment) {
            injectPolicyFragment2(fragment);
        }

        @Override
        public void inject(TelecomPhonePickerFragment fragment) {
            injectTelecomPhonePickerFragment(fragment);
        }

        @Override
        public void inject(RegisterOtpDialog dialog) {
            injectRegisterOtpDialog(dialog);
        }

        @Override
        public void injectScanLoginFragment(ScanLoginFragment fragment) {
            injectScanLoginFragment2(fragment);
        }

        @Override
        public void injectContactMBIZFragment(ContactMBIZFragment fragment) {
            injectContactMBIZFragment2(fragment);
        }

        @Override
        public void inject(ListNotificationFragment fragment) {
            injectListNotificationFragment(fragment);
        }

        @Override
        public void inject(ListPackagesFragment fragment) {
            injectListPackagesFragment(fragment);
        }

        @Override
        public void inject(ImagePickerFragment fragment) {
            injectImagePickerFragment(fragment);
        }

        @Override
        public void inject(LocationUpdateFragment fragment) {
            injectLocationUpdateFragment(fragment);
        }

        @Override
        public void injectLoginFragment(LoginFragment fragment) {
            injectLoginFragment2(fragment);
        }

        @Override
        public void inject(LoginPolicyFragment fragment) {
            injectLoginPolicyFragment(fragment);
        }

        @Override
        public void inject(PositionHistoryFragment fragment) {
            injectPositionHistoryFragment(fragment);
        }

        @Override
        public void inject(ZoneSetupFragment fragment) {
            injectZoneSetupFragment(fragment);
        }

        /**
         * FragmentInjector sets SettingManager and LoginRepository. The same pair is set first for
         * seven fragment types here: PackageInfo, Home, ListLocation, NotificationManagement,
         * UserSetting, MemberHome and ListPackages. Some of them then add their own fields, here
         * the LoggingManager.
         */
        private PackageInfoFragment injectPackageInfoFragment(PackageInfoFragment instance) {
            FragmentInjector.injectSettingManager(instance, appComponent.settingManagerProvider.get());
            FragmentInjector.injectLoginRepository(instance, appComponent.loginRepositoryProvider.get());
            PackageInfoFragmentMemberInjector.injectLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        private MainFragment injectMainFragment(MainFragment instance) {
            // MainFragment receives only the shared SettingManager.
            MainFragmentMembersInjector.injectSettingManager(instance, appComponent.settingManagerProvider.get());
            return instance;
        }

        /**
         * Gets a freshly built HomeRepository. The RemoteApi passed separately is the same cached
         * instance the new repository wraps, so the fragment and its repository talk to one API
         * object.
         */
        private ParentProfileFragment injectParentProfileFragment(ParentProfileFragment instance) {
            ParentProfileFragmentInjector.injectApiService(instance, appComponent.apiServiceProvider.get());
            ParentProfileFragmentInjector.injectPackageInfoRepository(instance, appComponent.packageInfoRepositoryProvider.get());
            ParentProfileFragmentInjector.injectHomeRepository(instance, createHomeRepository());
            ParentProfileFragmentInjector.injectRatingService(instance, appComponent.ratingServiceProvider.get());
            return instance;
        }

        private PackageSharedDialog injectPackageSharedDialog(
                PackageSharedDialog instance) {
            // Only the shared LoggingManager is set.
            PackageSharedDialogFieldInjector.injectLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        private SignupFragment injectSignupFragment(SignupFragment instance) {
            // Only the shared JsonSerializer is set.
            SignupFragmentFieldInjector.injectJsonSerializer(instance, appComponent.jsonSerializerProvider.get());
            return instance;
        }

        private AuthenticationDialog injectAuthenticationDialog(AuthenticationDialog instance) {
            // Only the shared LoggingManager is set.
            AuthenticationDialogFieldInjector.injectLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        /**
         * Receives a FamilyRepository made for this injection, plus the shared LoggingManager.
         */
        private TelecomPackageActivateFragment injectTelecomPackageActivateFragment(
                TelecomPackageActivateFragment instance) {
            TelecomPackageActivateFieldInjector.injectFamilyRepository(instance, createFamilyRepository());
            TelecomPackageActivateFieldInjector.injectLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        /**
         * OtpRepository is constructed directly with no arguments. Each injection gets its own
         * instance, shared with nothing else, including the one ForgotPasswordFragment receives.
         * The other four fields are cached singletons.
         */
        private ResetOtpFragment injectResetOtpFragment(ResetOtpFragment instance) {
            ResetOtpFragmentFieldInjector.injectOtpRepository(instance, new OtpRepository());
            ResetOtpFragmentFieldInjector.injectLoginRepository(instance, appComponent.loginRepositoryProvider.get());
            ResetOtpFragmentFieldInjector.injectSettingManager(instance, appComponent.settingManagerProvider.get());
            ResetOtpFragmentFieldInjector.injectPackageInfoRepository(instance, appComponent.packageInfoRepositoryProvider.get());
            ResetOtpFragmentFieldInjector.injectRemoteApi(instance, appComponent.apiServiceProvider.get());
            return instance;
        }

        /**
         * The FragmentInjector pair first, then the shared LoggingManager through the
         * home-specific injector.
         */
        private HomeFragment injectHomeFragment2(HomeFragment instance) {
            FragmentInjector.injectSettingManager(instance, appComponent.settingManagerProvider.get());
            FragmentInjector.injectLoginRepository(instance, appComponent.loginRepositoryProvider.get());
            HomeFragmentLoggingInjector.injectLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        /**
         * Four fields, including a fresh HomeRepository built over the same RemoteApi and
         * SettingManager that are also set directly on the fragment.
         */
        private MemberDeviceProfileFragment injectMemberDeviceProfileFragment(
                MemberDeviceProfileFragment instance) {
            MemberDeviceProfileFragmentInjector.injectApiService(instance, appComponent.apiServiceProvider.get());
            MemberDeviceProfileFragmentInjector.injectSettingManager(instance, appComponent.settingManagerProvider.get());
            MemberDeviceProfileFragmentInjector.injectHomeRepository(instance, createHomeRepository());
            MemberDeviceProfileFragmentInjector.injectLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        /**
         * Only the shared LoggingManager is set.
         */
        private PermissionDialog injectPermissionDialog2(PermissionDialog instance) {
            PermissionDialogInjector.injectLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        /**
         * Sets RemoteApi and LoggingManager, the same pair ProfileNamePickerDialog receives.
         */
        private ProfileImagePickerDialog injectProfileImagePickerDialog2(
                ProfileImagePickerDialog instance) {
            app.profile.picker.ProfileImagePickerSetters.setApiService(instance, appComponent.apiServiceProvider.get());
            app.profile.picker.ProfileImagePickerSetters.setLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        /**
         * Sets RemoteApi and LoggingManager.
         */
        private LocationSelectorFragment injectLocationSelectorFragment(
                LocationSelectorFragment instance) {
            LocationSelectorFragmentMemberInjector.injectRemoteApi(instance, appComponent.apiServiceProvider.get());
            LocationSelectorFragmentMemberInjector.injectLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        /**
         * Only the shared LoggingManager is set.
         */
        private InstallationDescriptionFragment injectInstallationDescriptionFragment(InstallationDescriptionFragment instance) {
            InstallationDescriptionFragmentMemberInjector.injectLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        /**
         * Mirrors the image picker dialog: RemoteApi and LoggingManager, both cached.
         */
        private ProfileNamePickerDialog injectProfileNamePickerDialog2(
                ProfileNamePickerDialog instance) {
            app.profile.picker.ProfileNamePickerSetters.setApiService(instance, appComponent.apiServiceProvider.get());
            app.profile.picker.ProfileNamePickerSetters.setLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        /**
         * Sets RemoteApi and LoggingManager.
         */
        private QrCodeFragment injectQrCodeFragment2(QrCodeFragment instance) {
            QrCodeFragmentMemberInjector.injectApiService(instance, appComponent.apiServiceProvider.get());
            QrCodeFragmentMemberInjector.injectLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        /**
         * Three fields through DialogFieldInjector: LoginRepository, SettingManager and
         * LoggingManager. On a cold graph the LoginRepository lookup already builds
         * SettingManager, so the second call only reads the cache.
         */
        private PackageExpiredDialog injectPackageExpiredDialog2(PackageExpiredDialog instance) {
            DialogFieldInjector.setLoginRepository(instance, appComponent.loginRepositoryProvider.get());
            DialogFieldInjector.setSettingManager(instance, appComponent.settingManagerProvider.get());
            DialogFieldInjector.setLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        /**
         * Only the FragmentInjector pair. Its RemoteApi needs are met by ListLocationViewModel
         * instead.
         */
        private ListLocationFragment injectListLocationFragment2(ListLocationFragment instance) {
            FragmentInjector.injectSettingManager(instance, appComponent.settingManagerProvider.get());
            FragmentInjector.injectLoginRepository(instance, appComponent.loginRepositoryProvider.get());
            return instance;
        }

        /**
         * Only the shared RemoteApi is set.
         */
        private LocationEntryDialog injectLocationEntryDialog(LocationEntryDialog instance) {
            LocationEntryDialogInjector.injectRemoteApi(instance, appComponent.apiServiceProvider.get());
            return instance;
        }

        /**
         * Only the FragmentInjector pair. Its data comes through NotificationManagementViewModel,
         * which holds its own HomeRepository.
         */
        private NotificationManagementFragment injectNotificationManagementFragment(
                NotificationManagementFragment instance) {
            FragmentInjector.injectSettingManager(instance, appComponent.settingManagerProvider.get());
            FragmentInjector.injectLoginRepository(instance, appComponent.loginRepositoryProvider.get());
            return instance;
        }

        /**
         * Only the shared JsonSerializer is set.
         */
        private FrequentQuestionFragment injectFrequentQuestionFragment(
                FrequentQuestionFragment instance) {
            FrequentQuestionFieldInjector.injectJsonSerializer(instance, appComponent.jsonSerializerProvider.get());
            return instance;
        }

        /**
         * Sets SettingManager and LoggingManager without the LoginRepository that FragmentInjector
         * would add.
         */
        private PositionManagementFragment injectPositionManagementFragment(
                PositionManagementFragment instance) {
            PositionManagementFragmentInjector.injectSettingManager(instance, appComponent.settingManagerProvider.get());
            PositionManagementFragmentInjector.injectLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        /**
         * Four fields: the FragmentInjector pair, then RemoteApi and LoggingManager.
         */
        private UserSettingFragment injectUserSettingFragment(UserSettingFragment instance) {
            FragmentInjector.injectSettingManager(instance, appComponent.settingManagerProvider.get());
            FragmentInjector.injectLoginRepository(instance, appComponent.loginRepositoryProvider.get());
            UserSettingFragmentFieldInjector.injectRemoteApi(instance, appComponent.apiServiceProvider.get());
            UserSettingFragmentFieldInjector.injectLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        /**
         * Six fields, the most of any fragment here. Only the FamilyRepository is new for this
         * injection; the other five are cached singletons.
         */
        private PackageManagementFragment injectPackageManagementFragment2(
                PackageManagementFragment instance) {
            PackageManagementFragmentFieldSetters.setSettingManager(instance, appComponent.settingManagerProvider.get());
            PackageManagementFragmentFieldSetters.setPackageInfoRepository(instance, appComponent.packageInfoRepositoryProvider.get());
            PackageManagementFragmentFieldSetters.setFamilyRepository(instance, createFamilyRepository());
            PackageManagementFragmentFieldSetters.setLoggingManager(instance, appComponent.loggingManagerProvider.get());
            PackageManagementFragmentFieldSetters.setRemoteApi(instance, appComponent.apiServiceProvider.get());
            PackageManagementFragmentFieldSetters.setLoginRepository(instance, appComponent.loginRepositoryProvider.get());
            return instance;
        }

        /**
         * Only the shared LoggingManager is set.
         */
        private BottomSheet injectBottomSheet(BottomSheet instance) {
            BottomSheetFieldInjector.injectLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        /**
         * Returns a new FamilyRepository on each call, built the same way as
         * ViewModelCImpl.createFamilyRepository. TelecomPackageActivateFragment,
         * PackageManagementFragment, MemberProfileDetailDialog and RegisterOtpDialog each receive
         * a distinct instance. None is shared with a view model.
         */
        private FamilyRepository createFamilyRepository() {
            return new FamilyRepository(appComponent.settingManagerProvider.get());
        }

        private LocationSetupFragment injectLocationSetupFragment(
                LocationSetupFragment instance) {
            // Only the shared LoggingManager is set.
            LocationSetupFragmentMemberInjector.injectLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        /**
         * Five fields, including a HomeRepository that is not shared with ParentProfileFragment or
         * MemberDeviceProfileFragment even though all three are built the same way.
         */
        private MemberProfileFragment injectMemberProfileFragment(MemberProfileFragment instance) {
            MemberProfileFragmentInjector.injectApiService(instance, appComponent.apiServiceProvider.get());
            MemberProfileFragmentInjector.injectPackageInfoRepository(instance, appComponent.packageInfoRepositoryProvider.get());
            MemberProfileFragmentInjector.injectHomeRepository(instance, createHomeRepository());
            MemberProfileFragmentInjector.injectRatingService(instance, appComponent.ratingServiceProvider.get());
            MemberProfileFragmentInjector.injectLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        /**
         * The FragmentInjector pair, then LoggingManager through the member-home injector.
         */
        private MemberHomeFragment injectMemberHomeFragment(MemberHomeFragment instance) {
            FragmentInjector.injectSettingManager(instance, appComponent.settingManagerProvider.get());
            FragmentInjector.injectLoginRepository(instance, appComponent.loginRepositoryProvider.get());
            hilt.fragments.MemberHomeLoggingInjector.injectLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        /**
         * Only the shared RemoteApi is set.
         */
        private TelecomImagePickerFragment injectTelecomImagePickerFragment(
                TelecomImagePickerFragment instance) {
            TelecomImagePickerFieldInjector.injectRemoteApi(instance, appComponent.apiServiceProvider.get());
            return instance;
        }

        /**
         * Sets RemoteApi, SettingManager and LoggingManager; the setter named setLogger receives
         * the LoggingManager. ScanLoginFragment gets the same trio.
         */
        private CodeLoginFragment injectCodeLoginFragment2(CodeLoginFragment instance) {
            CodeLoginFragmentFieldSetters.setApiService(instance, appComponent.apiServiceProvider.get());
            CodeLoginFragmentFieldSetters.setSettingManager(instance, appComponent.settingManagerProvider.get());
            CodeLoginFragmentFieldSetters.setLogger(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        /**
         * Gets its own argument-free OtpRepository, separate from any other fragment's.
         */
        private ForgotPasswordFragment injectForgotPasswordFragment(
                ForgotPasswordFragment instance) {
            ForgotPasswordFieldInjector.injectOtpRepository(instance, new OtpRepository());
            return instance;
        }

        private ListPackageTabFragment injectListPackageTabFragment(
                ListPackageTabFragment instance) {
            // Only the shared SettingManager is set.
            ListPackageTabFragmentInjector.injectSettingManager(instance, appComponent.settingManagerProvider.get());
            return instance;
        }

        /**
         * Only the shared RemoteApi is set.
         */
        private EditMemberImageDialog injectEditMemberImageDialog(EditMemberImageDialog instance) {
            EditMemberImageDialogFields.setApiService(instance, appComponent.apiServiceProvider.get());
            return instance;
        }

        private PermissionRequestFragment injectPermissionRequestFragment(
                PermissionRequestFragment instance) {
            // Only the shared LoggingManager is set.
            PermissionRequestFieldInjector.injectLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        /**
         * Three fields, with a FamilyRepository created for this dialog alone.
         */
        private MemberProfileDetailDialog injectMemberProfileDetailDialog(
                MemberProfileDetailDialog instance) {
            MemberProfileDetailDialogFieldInjector.injectRemoteApi(instance, appComponent.apiServiceProvider.get());
            MemberProfileDetailDialogFieldInjector.injectFamilyRepository(instance, createFamilyRepository());
            MemberProfileDetailDialogFieldInjector.injectLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        /**
         * Sets RemoteApi, JsonSerializer and LoggingManager, all cached.
         */
        private PolicyFragment injectPolicyFragment2(PolicyFragment instance) {
            PolicyFragmentMemberInjector.injectApiService(instance, appComponent.apiServiceProvider.get());
            PolicyFragmentMemberInjector.injectSerializer(instance, appComponent.jsonSerializerProvider.get());
            PolicyFragmentMemberInjector.injectLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        private TelecomPhonePickerFragment injectTelecomPhonePickerFragment(
                TelecomPhonePickerFragment instance) {
            // Only the shared RemoteApi is set.
            TelecomPhonePickerFieldInjector.injectRemoteApi(instance, appComponent.apiServiceProvider.get());
            return instance;
        }

        /**
         * Only field is a FamilyRepository built for this dialog.
         */
        private RegisterOtpDialog injectRegisterOtpDialog(RegisterOtpDialog instance) {
            RegisterOtpDialogInjector.injectFamilyRepository(instance, createFamilyRepository());
            return instance;
        }

        /**
         * Same three values as CodeLoginFragment, set through its own setter helper.
         */
        private ScanLoginFragment injectScanLoginFragment2(ScanLoginFragment instance) {
            ScanLoginFragmentFieldSetters.setApiService(instance, appComponent.apiServiceProvider.get());
            ScanLoginFragmentFieldSetters.setSettingManager(instance, appComponent.settingManagerProvider.get());
            ScanLoginFragmentFieldSetters.setLogger(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        private ContactMBIZFragment injectContactMBIZFragment2(ContactMBIZFragment instance) {
            // Only the shared SettingManager is set.
            ContactMBIZFragmentInjector.setSettingManager(instance, appComponent.settingManagerProvider.get());
            return instance;
        }

        private ListNotificationFragment injectListNotificationFragment(
                ListNotificationFragment instance) {
            // Only the shared LoggingManager is set.
            ListNotificationFragmentMemberInjector.injectLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        /**
         * Only the FragmentInjector pair is set.
         */
        private ListPackagesFragment injectListPackagesFragment(ListPackagesFragment instance) {
            FragmentInjector.injectSettingManager(instance, appComponent.settingManagerProvider.get());
            FragmentInjector.injectLoginRepository(instance, appComponent.loginRepositoryProvider.get());
            return instance;
        }

        private ImagePickerFragment injectImagePickerFragment(ImagePickerFragment instance) {
            // Only the shared RemoteApi is set.
            ImagePickerFragmentInjector.injectRemoteApi(instance, appComponent.apiServiceProvider.get());
            return instance;
        }

        private LocationUpdateFragment injectLocationUpdateFragment(
                LocationUpdateFragment instance) {
            // Only the shared LoggingManager is set.
            LocationUpdateFragmentMemberInjector.injectLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        /**
         * Six fields, all cached singletons. The setter named setDataHelper receives the
         * JsonSerializer.
         */
        private LoginFragment injectLoginFragment2(LoginFragment instance) {
            app.profile.picker.LoginFragmentSetters.setApiService(instance, appComponent.apiServiceProvider.get());
            app.profile.picker.LoginFragmentSetters.setLoginRepository(instance, appComponent.loginRepositoryProvider.get());
            app.profile.picker.LoginFragmentSetters.setPackageInfoRepository(instance, appComponent.packageInfoRepositoryProvider.get());
            app.profile.picker.LoginFragmentSetters.setDataHelper(instance, appComponent.jsonSerializerProvider.get());
            app.profile.picker.LoginFragmentSetters.setSettingManager(instance, appComponent.settingManagerProvider.get());
            app.profile.picker.LoginFragmentSetters.setLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        private LoginPolicyFragment injectLoginPolicyFragment(LoginPolicyFragment instance) {
            // Sets RemoteApi, SettingManager and LoggingManager.
            LoginPolicyFieldInjector.injectRemoteApi(instance, appComponent.apiServiceProvider.get());
            LoginPolicyFieldInjector.injectSettingManager(instance, appComponent.settingManagerProvider.get());
            LoginPolicyFieldInjector.injectLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        private PositionHistoryFragment injectPositionHistoryFragment(
                PositionHistoryFragment instance) {
            // Only the shared LoggingManager is set.
            PositionHistoryFragmentFields.setLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        private ZoneSetupFragment injectZoneSetupFragment(ZoneSetupFragment instance) {
            // Only the shared LoggingManager is set.
            ZoneSetupFragmentMemberInjector.injectLoggingManager(instance, appComponent.loggingManagerProvider.get());
            return instance;
        }

        /**
         * Built the same way as ViewModelCImpl.createHomeRepository but called separately. A
         * fragment's HomeRepository and a view model's are always distinct objects.
         */
        private HomeRepository createHomeRepository() {
            return new HomeRepository(appComponent.apiServiceProvider.get(), appComponent.settingManagerProvider.get(), appComponent.jsonSerializerProvider.get());
        }
    }

    /**
     * Root of the graph, created once per AppComponentBuilder.build(). It owns every app-wide
     * provider, creates service and retained-activity builders, and injects the application and
     * the two broadcast receivers. Each child component keeps a reference to this object and reads
     * its provider fields directly.
     */
    private static final class AppComponentImpl extends BaseReceiver {
        /**
         * The application Context comes from this module for ids 1, 2, 3, 8, 10 and 11. It is the
         * only input the whole graph needs from outside.
         */
        private final ApplicationContextModule applicationModule;

        /**
         * Self reference passed to each SwitchingProvider and child builder; the field initializer
         * sets it before the constructor body runs.
         */
        private final AppComponentImpl appComponent = this;

        /**
         * Every provider here except workerFactoryProvider is a DoubleCheck wrapper. The first
         * get() builds the object under a lock and later calls return it, so each is one instance
         * per AppComponentImpl.
         */
        private Provider<SettingManager> settingManagerProvider;

        private Provider<RemoteApi> apiServiceProvider;

        private Provider<AppRoomDatabase> roomDatabaseProvider;

        /**
         * Typed as Object because it holds an anonymous WorkerAssistedFactory. SingleCheck caches
         * without locking, so concurrent first calls may each build a factory. The factory keeps
         * no fields of its own and reads appComponent on every create().
         */
        private Provider<Object> workerFactoryProvider;

        private Provider<PackageInfoRepository> packageInfoRepositoryProvider;

        private Provider<LoginRepository> loginRepositoryProvider;

        private Provider<JsonSerializer> jsonSerializerProvider;

        private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

        private Provider<RatingService> ratingServiceProvider;

        private Provider<LoggingManager> loggingManagerProvider;

        private Provider<PositionService> positionServiceProvider;

        private Provider<GeofenceService> geofenceServiceProvider;

        private Provider<StartupGuard> startupGuardProvider;

        private AppComponentImpl(ApplicationContextModule applicationModule) {
            this.applicationModule = applicationModule;
            // Runs inside the constructor so every provider field is set before build() returns
            // the component. No object is constructed here, since each wrapper only stores its
            // SwitchingProvider.
            initialize(applicationModule);

        }

        /**
         * Returns a new HiltWorkerFactory on each call. Because the map holds a provider and not
         * its value, the worker factory at id 0 is built only when a worker is first requested.
         */
        private HiltWorkerFactory hiltWorkerFactory() {
            return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactoryMap());
        }

        private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactoryMap(
        ) {
            // An immutable one-entry map keyed by the fully qualified BackgroundLocationWorker
            // name, so that is the only worker class this factory builds with injected arguments.
            // The raw cast fits the Object-typed provider into the expected value type.
            return Collections.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>singletonMap("vn.ralrerio.mfamily.presentation.service.BackgroundLocationWorker", ((Provider) workerFactoryProvider));
        }

        /**
         * Each field wraps a SwitchingProvider whose id selects a case in its get(). The ids do
         * not follow field order: packageInfoRepositoryProvider uses id 5 but is assigned before
         * loginRepositoryProvider at id 4, and remoteConfigRepositoryProvider at id 6 comes after
         * jsonSerializerProvider at id 7. A new binding needs an unused id and a matching case in
         * SwitchingProvider.get(). Without the case, the first get() throws AssertionError.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ApplicationContextModule applicationModuleParam) {
            this.settingManagerProvider = DoubleCheck.provider(new SwitchingProvider<SettingManager>(appComponent, 1));
            this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteApi>(appComponent, 2));
            this.roomDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppRoomDatabase>(appComponent, 3));
            this.workerFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(appComponent, 0));
            this.packageInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PackageInfoRepository>(appComponent, 5));
            this.loginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LoginRepository>(appComponent, 4));
            this.jsonSerializerProvider = DoubleCheck.provider(new SwitchingProvider<JsonSerializer>(appComponent, 7));
            this.remoteConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigRepository>(appComponent, 6));
            this.ratingServiceProvider = DoubleCheck.provider(new SwitchingProvider<RatingService>(appComponent, 8));
            this.loggingManagerProvider = DoubleCheck.provider(new SwitchingProvider<LoggingManager>(appComponent, 9));
            this.positionServiceProvider = DoubleCheck.provider(new SwitchingProvider<PositionService>(appComponent, 10));
            this.geofenceServiceProvider = DoubleCheck.provider(new SwitchingProvider<GeofenceService>(appComponent, 11));
            this.startupGuardProvider = DoubleCheck.provider(new SwitchingProvider<StartupGuard>(appComponent, 12));
        }

        /**
         * New on every call over three cached singletons. Each receiver injection and each
         * background worker creation gets its own TrackingRepository. Example: two worker runs
         * give two repositories that share one AppRoomDatabase, RemoteApi and SettingManager.
         */
        private TrackingRepository trackingRepository() {
            return new TrackingRepository(settingManagerProvider.get(), apiServiceProvider.get(), roomDatabaseProvider.get());
        }

        @Override
        public void injectApplication(MbizApplication mbizApplication) {
            // Forwards to the helper that sets the worker factory and SettingManager on the
            // application object.
            injectMbizApplication(mbizApplication);
        }

        @Override
        public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
            // New builder per call. Every service component it yields reads this same set of
            // providers.
            return new ServiceComponentBuilder(appComponent);
        }

        @Override
        public void injectLocationReceiver(LocationUpdateBroadcastReceiver locationReceiver) {
            // Forwards to the helper that gives the receiver a fresh TrackingRepository.
            injectLocationUpdateReceiver(locationReceiver);
        }

        @Override
        public void injectGeofenceBroadcastReceiver(GeofenceBroadcastReceiver geofenceReceiver) {
            // Forwards to the helper that sets RemoteApi and a fresh TrackingRepository.
            injectGeofenceReceiver(geofenceReceiver);
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // Returns an empty immutable set, so this graph contributes no value for the library's
            // fragment getContext option.
            return Collections.<Boolean>emptySet();
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // New builder per call. Each retained component it builds gets its own lifecycle
            // provider but shares this component's singletons.
            return new ActivityRetainedComponentBuilder(appComponent);
        }

        /**
         * Only field is a TrackingRepository created for this injection.
         */
        private LocationUpdateBroadcastReceiver injectLocationUpdateReceiver(
                LocationUpdateBroadcastReceiver instance) {
            LocationReceiverFieldInjector.injectTrackingRepository(instance, trackingRepository());
            return instance;
        }

        /**
         * RemoteApi is the shared singleton, while the TrackingRepository is new. It still wraps
         * that same RemoteApi, so the receiver and its repository use one API object.
         */
        private GeofenceBroadcastReceiver injectGeofenceReceiver(GeofenceBroadcastReceiver instance) {
            GeofenceReceiverFieldInjector.injectRemoteApi(instance, apiServiceProvider.get());
            GeofenceReceiverFieldInjector.injectTrackingRepository(instance, trackingRepository());
            return instance;
        }

        /**
         * The worker factory is created fresh here. SettingManager is built on this call if
         * nothing requested it earlier, which makes application injection a likely first trigger
         * for the whole settings-dependent chain.
         */
        private MbizApplication injectMbizApplication(MbizApplication instance) {
            ApplicationFieldSetter.setWorkerFactory(instance, hiltWorkerFactory());
            ApplicationFieldSetter.setSettingManager(instance, settingManagerProvider.get());
            return instance;
        }

        /**
         * Selects a binding by id, so one class serves all thirteen app-level providers. The cast in
         * get() is unchecked, and the id given at each construction must match the declared type
         * of the field it fills.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl appComponent;

            private final int id;

            /**
             * The id is fixed for the provider's lifetime. initialize assigns ids 0 to 12 once
             * each.
             */
            SwitchingProvider(AppComponentImpl appComponent, int id) {
                this.appComponent = appComponent;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Dependencies resolve recursively through other providers when a case runs.
                // Example: the first startupGuardProvider.get() runs case 12, which asks for id 6,
                // which asks for id 7. The serializer is built and cached first, then
                // RemoteConfigRepository, then StartupGuard. Later calls return all three from
                // cache.
                switch (id) {
                    case 0:  {
                        // Returns a factory, not a worker. Each create() call constructs a
                        // BackgroundLocationWorker with the given context and parameters, a new
                        // TrackingRepository, and the shared RemoteApi and SettingManager.
                        return (T)new WorkerAssistedFactory<BackgroundLocationWorker>() {
                            @Override
                            public BackgroundLocationWorker create(Context context, WorkerParameters workerParameters) {
                                return new BackgroundLocationWorker(context, workerParameters, appComponent.trackingRepository(), appComponent.apiServiceProvider.get(), appComponent.settingManagerProvider.get());
                            }
                        };
                    }

                    case 1:  {
                        // Needs only the application context, yet ids 2, 4, 8, 9, 11 and the
                        // worker factory all depend on it, so it is usually among the first
                        // objects built.
                        return (T) AppPreferencesModule_ProvideSettingManagerFactory.provideSettingManager(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));
                    }

                    case 2:  {
                        // On a cold graph this first triggers SettingManager (id 1), then builds
                        // RemoteApi from the context and those settings.
                        return (T) ApiServiceModule_ProvideRemoteApiFactory.provideRemoteApi(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule), appComponent.settingManagerProvider.get());
                    }

                    case 3:  {
                        // Built from the context alone. The database is only reached through
                        // TrackingRepository, so it stays unbuilt until a receiver, service worker
                        // or tracking path needs it.
                        return (T) RoomDatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));
                    }

                    case 4:  {
                        // Depends on ids 2, 1 and 5. RemoteApi itself pulls SettingManager, so by
                        // the time the settings argument is evaluated it is already cached.
                        return (T) new LoginRepository(appComponent.apiServiceProvider.get(), appComponent.settingManagerProvider.get(), appComponent.packageInfoRepositoryProvider.get());
                    }

                    case 5:  {
                        // No arguments, so it can be built at any point without triggering other
                        // providers.
                        return (T) new PackageInfoRepository();
                    }

                    case 6:  {
                        // Depends only on the serializer at id 7.
                        return (T) new RemoteConfigRepository(appComponent.jsonSerializerProvider.get());
                    }

                    case 7:  {
                        // The serializer has no inputs and is cached. RemoteConfigRepository and
                        // every injection of jsonSerializerProvider share it.
                        return (T) SerializerModule_ProvideJsonSerializerFactory.provideJsonSerializer();
                    }

                    case 8:  {
                        // Needs the context and SettingManager.
                        return (T) RatingServiceModule_ProvideRatingServiceFactory.provideRatingService(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule), appComponent.settingManagerProvider.get());
                    }

                    case 9:  {
                        // Needs only SettingManager. Nearly every fragment and dialog asks for
                        // this logger, so it is shared widely.
                        return (T) LoggingManagerModule_ProvideLoggingManagerFactory.provideLoggingManager(appComponent.settingManagerProvider.get());
                    }

                    case 10:  {
                        // Built from the context alone and injected only into TrackingService.
                        return (T) PositionServiceModule_ProvidePositionServiceFactory.providePositionService(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));
                    }

                    case 11:  {
                        // Needs the context and SettingManager, and is injected only into
                        // TrackingService.
                        return (T) GeofenceServiceModule_ProvideGeofenceServiceFactory.provideGeofenceService(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule), appComponent.settingManagerProvider.get());
                    }

                    case 12:  {
                        // Depends on the remote configuration at id 6, which holds the version
                        // information.
                        return (T) new StartupGuard(appComponent.remoteConfigRepositoryProvider.get());
                    }

                    // Reached only when the constructor is given an id outside 0 to 12.
                    default: {
                        throw new AssertionError(id);
                    }
                }
            }
        }
    }

    /**
     * Takes no inputs, so build() can always proceed. Every call creates a new retained component
     * with its own cached lifecycle.
     */
    private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        private final AppComponentImpl appComponent;

        private ActivityRetainedComponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BaseFragment2 build() {
            return new ActivityRetainedComponentImpl(appComponent);
        }
    }

    /**
     * Both savedStateHandle(...) and viewModelLifecycle(...) must be called before build(). Null
     * arguments fail at the setter, and missing calls fail in build().
     */
    private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * Null until savedStateHandle(...) is called; the built component hands this handle to
         * view model ids 1, 2 and 3.
         */
        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelComponentBuilder(AppComponentImpl appComponent,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            // Rejects null immediately with NullPointerException.
            this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(
                ViewModelLifecycle viewModelLifecycle) {
            // Rejects null immediately with NullPointerException.
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public BaseDialog build() {
            // Checked in this order, so when both are missing the IllegalStateException names
            // SavedStateHandle.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // Each build gives a new ViewModelCImpl with new providers and a new key map. The
            // objects those providers pull from appComponent are still the shared singletons.
            return new ViewModelCImpl(appComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
        }
    }
}
