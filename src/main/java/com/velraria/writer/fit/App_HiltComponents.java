/*
 * Declares App's Hilt component tree as nested abstract classes, from which Dagger builds the
 * object graph. SingletonC is the root. Each builder module names one child subcomponent and binds
 * Hilt's generic builder type to that child's Builder, which wires the tree: ActivityRetainedC and
 * ServiceC under the root, ActivityC and ViewModelC under ActivityRetainedC, FragmentC and ViewC
 * under ActivityC, and ViewWithFragmentC under FragmentC. A child is built from an instance of its
 * parent, so components are created top-down. Activities and fragments are injected through the
 * GeneratedInjector interfaces that their component implements.
 */
package com.velraria.writer.fit;

import com.velraria.writer.fit.di.NetworkModule;
import com.velraria.writer.fit.ui.activity.LaunchActivity_GeneratedInjector;
import com.velraria.writer.fit.ui.activity.MainActivity_GeneratedInjector;
import com.velraria.writer.fit.ui.faq.FaqFragment_GeneratedInjector;
import com.velraria.writer.fit.ui.launch.SplashFragment_GeneratedInjector;
import com.velraria.writer.fit.ui.profile.ProfileFragment_GeneratedInjector;
import com.velraria.writer.fit.ui.profile.WithdrawFragment_GeneratedInjector;
import com.velraria.writer.fit.ui.profile.WithdrawHistoryFragment_GeneratedInjector;
import com.velraria.writer.fit.ui.progress_tasks.ProgressTasksFragment_GeneratedInjector;
import com.velraria.writer.fit.ui.subtasks.SubtasksFragment_GeneratedInjector;
import com.velraria.writer.fit.ui.tasks.TasksFragment_GeneratedInjector;
import com.velraria.writer.fit.ui.tutorial.TutorialAuthFragment_GeneratedInjector;
import com.velraria.writer.fit.ui.tutorial.TutorialFinishFragment_GeneratedInjector;
import com.velraria.writer.fit.ui.tutorial.TutorialFragment_GeneratedInjector;
import com.velraria.writer.fit.ui.tutorial.TutorialPageStartFragment_GeneratedInjector;
import com.velraria.writer.fit.ui.tutorial.TutorialPermissionFragment_GeneratedInjector;
import com.velraria.writer.fit.viewmodel.FaqViewModel_HiltModules;
import com.velraria.writer.fit.viewmodel.MainViewModel_HiltModules;
import com.velraria.writer.fit.viewmodel.PackagesInfoViewModel_HiltModules;
import com.velraria.writer.fit.viewmodel.ProfileViewModel_HiltModules;
import com.velraria.writer.fit.viewmodel.SubtaskViewModel_HiltModules;
import com.velraria.writer.fit.viewmodel.TasksInProgressViewModel_HiltModules;
import com.velraria.writer.fit.viewmodel.TasksViewModel_HiltModules;
import com.velraria.writer.fit.viewmodel.TutorialViewModel_HiltModules;
import com.velraria.writer.fit.viewmodel.WithdrawViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a namespace: the nested types hold every declaration, and nothing here has state.
 */
public final class App_HiltComponents {

    @Component(modules = {ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class, ApplicationContextModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, NetworkModule.class})
    @Singleton
    public static abstract class SingletonC implements App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }

    /**
     * Built per activity under ActivityRetainedC. Its modules make FragmentC and ViewC its
     * children. By its injector interfaces, only LaunchActivity and MainActivity are injected
     * here. Its view model factory entry points let an activity obtain the Hilt factory from this
     * component.
     */
    @Subcomponent(modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class, HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class})
    public static abstract class ActivityC implements LaunchActivity_GeneratedInjector, MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {

        // ActivityCBuilderModule binds this builder to ActivityComponentBuilder. It is obtained
        // from an ActivityRetainedC, so that component must exist first.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Sits between the root and ActivityC, and is the parent of both ActivityC and ViewModelC. The
     * nine view model KeyModules are installed here, one level above ViewModelC, which holds each
     * matching BindsModule instead.
     */
    @Subcomponent(modules = {ActivityCBuilderModule.class, ViewModelCBuilderModule.class, FaqViewModel_HiltModules.KeyModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, MainViewModel_HiltModules.KeyModule.class, PackagesInfoViewModel_HiltModules.KeyModule.class, ProfileViewModel_HiltModules.KeyModule.class, SubtaskViewModel_HiltModules.KeyModule.class, TasksInProgressViewModel_HiltModules.KeyModule.class, TasksViewModel_HiltModules.KeyModule.class, TutorialViewModel_HiltModules.KeyModule.class, WithdrawViewModel_HiltModules.KeyModule.class})
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

        // Bound to ActivityRetainedComponentBuilder; SingletonC exposes it through its builder
        // entry point.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Child of ActivityRetainedC with no children of its own. It holds the nine view model
     * BindsModules plus Hilt's view model module, and its entry point is how HiltViewModelFactory
     * reaches those bindings.
     */
    @Subcomponent(modules = {FaqViewModel_HiltModules.BindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class, MainViewModel_HiltModules.BindsModule.class, PackagesInfoViewModel_HiltModules.BindsModule.class, ProfileViewModel_HiltModules.BindsModule.class, SubtaskViewModel_HiltModules.BindsModule.class, TasksInProgressViewModel_HiltModules.BindsModule.class, TasksViewModel_HiltModules.BindsModule.class, TutorialViewModel_HiltModules.BindsModule.class, WithdrawViewModel_HiltModules.BindsModule.class})
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

        // Reached as ViewModelComponentBuilder through ViewModelCBuilderModule.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Child of ActivityC with no modules and no injectors, so it adds no bindings of its own.
     */
    @Subcomponent
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {

        /**
         * Bound to ViewComponentBuilder; ActivityC exposes it through its view builder entry
         * point.
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Built per fragment under ActivityC, so fragments also see activity, retained and singleton
     * bindings. It injects the thirteen listed fragments and is the parent of ViewWithFragmentC.
     */
    @Subcomponent(modules = {ViewWithFragmentCBuilderModule.class})
    public static abstract class FragmentC implements FaqFragment_GeneratedInjector, SplashFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, WithdrawFragment_GeneratedInjector, WithdrawHistoryFragment_GeneratedInjector, ProgressTasksFragment_GeneratedInjector, SubtasksFragment_GeneratedInjector, TasksFragment_GeneratedInjector, TutorialAuthFragment_GeneratedInjector, TutorialFinishFragment_GeneratedInjector, TutorialFragment_GeneratedInjector, TutorialPageStartFragment_GeneratedInjector, TutorialPermissionFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

        // Bound to FragmentComponentBuilder; ActivityC exposes it through
        // FragmentComponentBuilderEntryPoint.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Leaf under FragmentC with no modules or injectors.
     */
    @Subcomponent
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        /**
         * Bound to ViewWithFragmentComponentBuilder; FragmentC exposes it through its entry point.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Direct child of SingletonC with no modules or injectors, so it injects no service.
     */
    @Subcomponent
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {

        /**
         * Bound to ServiceComponentBuilder; SingletonC exposes it through
         * ServiceComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    @Module(subcomponents = {ViewWithFragmentC.class})
    interface ViewWithFragmentCBuilderModule {
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Installed in ActivityC.
     */
    @Module(subcomponents = {FragmentC.class})
    interface FragmentCBuilderModule {
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Also installed in ActivityC, which gives ActivityC two child components.
     */
    @Module(subcomponents = {ViewC.class})
    interface ViewCBuilderModule {
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, beside ActivityCBuilderModule.
     */
    @Module(subcomponents = {ViewModelC.class})
    interface ViewModelCBuilderModule {
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC.
     */
    @Module(subcomponents = {ActivityC.class})
    interface ActivityCBuilderModule {
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Installed in SingletonC, so the retained component hangs directly off the root.
     */
    @Module(subcomponents = {ActivityRetainedC.class})
    interface ActivityRetainedCBuilderModule {
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Installed in SingletonC.
     */
    @Module(subcomponents = {ServiceC.class})
    interface ServiceCBuilderModule {
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Prevents instances, since the class only groups the nested declarations.
     */
    private App_HiltComponents() {
    }
}
