/*
 * Serves two unrelated roles over one untyped client. isDebugLoggable treats the client as an
 * AnalyticsRuntime, while get ignores it and wraps Threads.executor in a new TaskExecutor.
 */
package app.consent;

import android.util.Log;

import app.codec.AnalyticsRuntime;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class DebugLogProvider implements Provider<Object> {
	public final Object client;

	public DebugLogProvider(Object client) {
		this.client = client;
	}

	public boolean isDebugLoggable() {
		// True only when the runtime is enabled and Android allows DEBUG level, which is 3, for
		// the logger's tag.
		return ((AnalyticsRuntime) this.client).isEnabled() && Log.isLoggable(((AnalyticsRuntime) this.client).logger().getTag(), 3);
	}

	@Override
	public Object get() {
		Executor executor = Threads.executor;
		// A null Threads.executor throws NullPointerException with this message.
		Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
		return new TaskExecutor(executor);
	}
}
