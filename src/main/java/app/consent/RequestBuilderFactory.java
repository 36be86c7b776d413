/*
 * Provider that builds a new RequestBuilder on each get, from the application, an ad id source and
 * preferences.
 */
package app.consent;

import android.app.Application;

public final class RequestBuilderFactory implements Provider<RequestBuilder> {
	public final Provider<Application> applicationProvider;
	public final Provider<AdIdSource> settingsProvider;
	public final Provider<TextureLoader> preferencesProvider;

	public RequestBuilderFactory(Provider<Application> applicationProvider, Provider<AdIdSource> settingsProvider,
			Provider<TextureLoader> preferencesProvider) {
		this.applicationProvider = applicationProvider;
		this.settingsProvider = settingsProvider;
		this.preferencesProvider = preferencesProvider;
	}

	@Override
	public final RequestBuilder get() {
		Application application = this.applicationProvider.get();
		// settingsProvider must be an AdIdSourceFactory and is read through create, not get; any
		// other Provider type makes this cast throw ClassCastException.
		AdIdSource settings = ((AdIdSourceFactory) this.settingsProvider).create();
		TextureLoader preferences = this.preferencesProvider.get();
		RequestBuilder builder =
				new RequestBuilder(
						application,
						settings,
						preferences);
		return builder;
	}
}
