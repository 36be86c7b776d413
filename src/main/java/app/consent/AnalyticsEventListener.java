/*
 * Wraps one untyped target and casts it, per method, to the role that method needs: an EventLogger
 * in onEvent, a ConsentComponent in get, and an AnalyticsComponent in logCounter. Each method
 * therefore needs the target to be of the matching type, or the cast throws ClassCastException.
 * onEvent turns events with an empty origin into an error event. logCounter picks a log channel
 * from a level and two flags, then forwards up to three arguments.
 */
package app.consent;

import android.os.Bundle;
import android.text.TextUtils;

import app.codec.AnalyticsComponent;
import app.codec.AnalyticsRuntime;
import app.codec.EventLogger;
import app.codec.EventReceiver;
import app.codec.LogChannel;

import java.util.List;
import java.util.Objects;

public final class AnalyticsEventListener implements Provider<Object>, EventReceiver {
	public final Object target;

	public AnalyticsEventListener(Object target) {
		this.target = target;
	}

	@Override
	public void onEvent(String origin, String name, Bundle bundle) {
		// An empty or null origin logs the bundle as event "_err" under origin "auto", and the
		// given name is dropped.
		if (TextUtils.isEmpty(origin)) {
			((EventLogger) this.target).logEvent("auto", "_err", bundle);

		} else {

			EventLogger appMeasurement = (EventLogger) this.target;
			Objects.requireNonNull(appMeasurement);
			// Only the non-empty origin path calls AnalyticsRuntime.verify, and it does so before
			// the event is logged.
			AnalyticsRuntime.verify();
			appMeasurement.logEvent(origin, name, bundle);
        }
    }

	@Override
	public Object get() {
		// Each call builds a new HandlerRegistry around the target's component; nothing is cached,
		// so repeated calls return distinct registries.
		ConsentComponent module = (ConsentComponent) this.target;
		HandlerRegistry handlerRegistry = new HandlerRegistry(module.component);
		return handlerRegistry;
	}

	/**
	 * counterType starts at 1: 1 is verbose, 2 error, 4 debug, 5 warning, and 3 or any other value
	 * is info. For error and warning, permittedInSlice takes precedence; otherwise a non-permanent
	 * flag picks the transient channel, else the plain one. Example: counterType 5 with both flags
	 * false gives transientWarning.
	 */
	public void logCounter(int counterType, String format, List args,
			boolean permittedInSlice, boolean permanent) {
		final LogChannel logger;

		// Pick the log channel for the level and flags
		switch (counterType - 1) {
		case 0:
			logger = ((AnalyticsRuntime) ((AnalyticsComponent) this.target).runtime).logger().verbose;
			break;
		case 1:
			if (permittedInSlice) {
				logger = ((AnalyticsRuntime) ((AnalyticsComponent) this.target).runtime).logger().sliceError;
			} else if (!permanent) {
				logger = ((AnalyticsRuntime) ((AnalyticsComponent) this.target).runtime).logger().transientError;
			} else {
				logger = ((AnalyticsRuntime) ((AnalyticsComponent) this.target).runtime).logger().error;
			}
			break;
		case 3:
			logger = ((AnalyticsRuntime) ((AnalyticsComponent) this.target).runtime).logger().debug;
			break;
		case 4:
			if (permittedInSlice) {
				logger = ((AnalyticsRuntime) ((AnalyticsComponent) this.target).runtime).logger().sliceWarning;
			} else if (!permanent) {
				logger = ((AnalyticsRuntime) ((AnalyticsComponent) this.target).runtime).logger().transientWarning;
			} else {
				logger = ((AnalyticsRuntime) ((AnalyticsComponent) this.target).runtime).logger().warning;
			}
			break;
		case 2:
		default:
			logger = ((AnalyticsRuntime) ((AnalyticsComponent) this.target).runtime).logger().info;
			break;
		}

		int argsSize = args.size();
		// Only one, two or three arguments are passed through; an empty list or more than three
		// logs the bare format and drops the arguments.
		if (argsSize != 1) {
			if (argsSize != 2) {
				if (argsSize != 3) {
					logger.log(format);
				} else {
					logger.log(format, args.get(0), args.get(1), args.get(2));
				}
			} else {
				logger.log(format, args.get(0), args.get(1));
			}
		} else {
			logger.log(format, (Object) args.get(0));
		}
	}
}
