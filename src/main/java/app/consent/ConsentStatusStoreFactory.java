/*
 * Provider that builds a new ConsentStatusStore on each get, from preferences, a ConsentUpdater
 * and a FormDataHolder.
 */
package app.consent;

public final class ConsentStatusStoreFactory implements Provider<Object> {
	public final Provider<TextureLoader> preferencesProvider;
	public final Provider<ConsentUpdater> listenerProvider;
	public final Provider<FormDataHolder> executorProvider;

	public ConsentStatusStoreFactory(Provider<TextureLoader> preferencesProvider, Provider<ConsentUpdater> listenerProvider, Provider<FormDataHolder> executorProvider) {
		this.preferencesProvider = preferencesProvider;
		this.listenerProvider = listenerProvider;
		this.executorProvider = executorProvider;
	}

	@Override
	public final Object get() {
		TextureLoader preferences = this.preferencesProvider.get();
		// listenerProvider must be a ConsentUpdaterFactory; for any other Provider type this cast
		// throws ClassCastException.
		ConsentUpdater listener = ((ConsentUpdaterFactory) this.listenerProvider).get();
		FormDataHolder executor = this.executorProvider.get();
		ConsentStatusStore store = new ConsentStatusStore(preferences, listener, executor);
		return store;
	}
}
