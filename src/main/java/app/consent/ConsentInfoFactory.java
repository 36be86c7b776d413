/*
 * Provider that builds a new ResponseHandler on each get, from a task executor, debug state and
 * stored preferences.
 */
package app.consent;

public final class ConsentInfoFactory implements Provider<ResponseHandler> {
	public final Provider<TaskExecutor> executorProvider;
	public final Provider<DebugState> debugProvider;
	public final Provider<TextureLoader> preferencesProvider;

	public ConsentInfoFactory(Provider<TaskExecutor> executorProvider, Provider<DebugState> debugProvider, Provider<TextureLoader> preferencesProvider) {
		this.executorProvider = executorProvider;
		this.debugProvider = debugProvider;
		this.preferencesProvider = preferencesProvider;
	}

	@Override
	public final ResponseHandler get() {
		TaskExecutor executor = this.executorProvider.get();
		// debugProvider is cast to DebugStateFactory, so it must be that concrete type; any other
		// Provider implementation makes get throw ClassCastException.
		DebugStateFactory debugFactory = (DebugStateFactory) this.debugProvider;
		DebugState consentDebugSettings = debugFactory.get();
		TextureLoader preferences = this.preferencesProvider.get();
		ResponseHandler responseHandler = new ResponseHandler(executor, consentDebugSettings, preferences);
		return responseHandler;
	}
}
