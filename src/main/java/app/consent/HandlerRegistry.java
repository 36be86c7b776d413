/*
 * Dispatches values by name to registered handlers. The no-argument constructor fills a name map
 * from each handler's command list and sets an e0_2 fallback. evaluate then sends an o_2 value to
 * the handler registered under its name, or to the fallback, and returns any other value
 * unchanged.
 */
package app.consent;

import com.google.android.gms.internal.ads.c10;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.u_2;
import com.google.android.gms.internal.measurement.v_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.android.gms.internal.measurement.x4_2;
import com.google.android.gms.internal.measurement.z_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HandlerRegistry {
	public Object defaultHandler;
	public final Object handlers;

	public HandlerRegistry() {
        handlers = new HashMap<String, u_2>();
        defaultHandler = new e0_2();

		register(new t_2());
		register(new v_2());
		register(new w_2());
		register(new z_2());
		register(new c0_2());
		register(new d0_2());
		register(new f0_2());
	}


    /**
     * Each command's zzb text becomes a key for this handler. A later registration overwrites an
     * earlier one with the same key, so the constructor's order decides which handler wins.
     */
    public void register(u_2 handler) {
		for (g0_2 command : (List<g0_2>) handler.a) {
            String str = command.zzb().toString();
            ((Map<String, u_2>) handlers).put(str, handler);
		}
	}

    public HandlerRegistry(ConsentComponent component) {
        this.handlers = component;
    }

	public n_2 evaluate(c10 c, n_2 v) {
		// x4_2.c runs on the context for every value, including values that are returned
		// unchanged.
		x4_2.c(c);
		if (v instanceof o_2) {
			o_2 call = (o_2) v;
			ArrayList args = call.t;
			String name = call.s;
			// A name with no entry falls back to defaultHandler; the chosen handler receives the
			// name, the context and the argument list t.
			u_2 handler = (u_2) (((Map<?, ?>) handlers).containsKey(name) ?
                    ((Map<?, ?>) handlers).get(name) : defaultHandler);
			n_2 val = handler.a(name, c, args);
			return val;
		}
		return v;
	}
}
