/*
 * Provider that assembles a new AngleClickListener on each get. It draws on the application,
 * settings, the shared handler and executor, a task executor, debug state, the form loader and
 * preferences, and calls every provider again each time.
 */
package app.consent;

import android.app.Application;
import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ConsentModuleFactory implements Provider<AngleClickListener> {
    public final Provider<Application> applicationProvider;
    public final Provider<LoadImagesBlock> settingsProvider;
    public final Provider<TaskExecutor> executorProvider;
    public final Provider<DebugState> debugProvider;
    public final Provider<FormLoader> logProvider;
    public final Provider<TextureLoader> statusProvider;

    public ConsentModuleFactory(Provider<Application> application, Provider<LoadImagesBlock> settings, Provider<Handler> handler, Provider<Executor> executor, Provider<TaskExecutor> taskExecutor, Provider<DebugState> debugState, Provider<FormLoader> consentForm, Provider<TextureLoader> preferences) {
        this.applicationProvider = application;
        this.settingsProvider = settings;
        this.executorProvider = taskExecutor;
        this.debugProvider = debugState;
        this.logProvider = consentForm;
        this.statusProvider = preferences;
    }

    @Override
    public final AngleClickListener get() {
        Application application = this.applicationProvider.get();
        LoadImagesBlock settings = this.settingsProvider.get();
        Handler handler = Threads.handler;
        // A null Threads.handler or Threads.executor throws NullPointerException with this
        // message, so both must be set before get runs.
        Objects.requireNonNull(handler, "Cannot return null from a non-@Nullable @Provides method");
        Executor executor = Threads.executor;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        TaskExecutor executor2 = this.executorProvider.get();
        // debugProvider must be a DebugStateFactory; any other Provider type makes this cast throw
        // ClassCastException.
        DebugStateFactory debugFactory = (DebugStateFactory) this.debugProvider;
        return new AngleClickListener(application, settings, handler, executor, executor2, debugFactory.get(), this.logProvider.get(), this.statusProvider.get());
    }
}
