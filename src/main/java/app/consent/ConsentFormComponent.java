/*
 * Wires the providers that produce a FormLoader for one form, combining shared ConsentComponent
 * providers with the given FormData. formProvider is created empty as a DelegatingProvider, so it
 * can be passed to ConsentModuleFactory before the real loader provider exists. The constructor
 * fills its delegate at the end, which closes that cycle.
 */
package app.consent;

import android.app.Application;

import app.codec.ExecutorProvider;
import app.codec.ExecutorProviderHolder;
import app.codec.HandlerProvider;
import app.codec.HandlerProviderHolder;

import com.google.android.gms.internal.ads.wl0;

import java.util.Objects;

public final class ConsentFormComponent {
	public final Provider<FormLoader> formProvider;

	public ConsentFormComponent(ConsentComponent module, FormData debugInfo, Object delegate) {
        Provider<Application> applicationProvider = module.applicationProvider;
        wl0 wl0 = new wl0(applicationProvider);
        Object obj = CachingProvider.UNINITIALIZED;
        // The provider is wrapped in a CachingProvider unless it already is one, so it is never
        // wrapped twice.
        if (!((Object) wl0 instanceof CachingProvider)) {
            obj = new CachingProvider(wl0);
        } else {
            obj = wl0;
        }
        Provider<LoadImagesBlock> preferences = (Provider) obj;

        // A null FormData fails here with "instance cannot be null" before any further provider is
        // built.
        Objects.requireNonNull(debugInfo, "instance cannot be null");
        Provider<FormData> formDataProvider = new InstanceProvider(debugInfo);
        formProvider = new DelegatingProvider();

        // The Handler and Executor providers come from shared singleton holders rather than from
        // the module.
        HandlerProvider handlerProvider = HandlerProviderHolder.INSTANCE;
        ExecutorProvider executorProvider = ExecutorProviderHolder.INSTANCE;
		ConsentModuleFactory moduleFactory = new ConsentModuleFactory(applicationProvider, preferences,
                handlerProvider, executorProvider, module.executorProvider, module.debugStateProvider,
                formProvider, module.preferencesProvider);

		RotateCancelClickListener rotateListener = new RotateCancelClickListener(preferences, handlerProvider, moduleFactory);

        Provider<FormEnvironment> environmentProvider = module.environmentProvider;
		Provider formLoaderProvider = new FormLoaderFactory(applicationProvider, environmentProvider, preferences,
                module.preferencesProvider, formDataProvider, rotateListener);


		obj = formLoaderProvider;
		if (!(formLoaderProvider instanceof CachingProvider)) {
			obj = new CachingProvider(formLoaderProvider);
		}
		// formProvider was created a few lines above, so its delegate is expected to be null; a
		// non-null delegate throws IllegalStateException instead of being overwritten.
		if (((DelegatingProvider) formProvider).delegate != null) {
			throw new IllegalStateException();
		} else {
			((DelegatingProvider) formProvider).delegate = (Provider) obj;
		}
    }
}
