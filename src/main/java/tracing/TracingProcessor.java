/*
 * Rebuilds a registrar's component list, replacing the factory of each named component with a
 * TracedProvider that traces creation under that name. Unnamed components pass through unchanged,
 * and the list keeps the original order.
 */
package tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import p3.Component;
import p3.ComponentProcessor;

public class TracingProcessor implements ComponentProcessor {
    @Override // p3.ComponentProcessor
    public List<Component<?>> traceComponents(ComponentRegistrar registrar) {
        List<Component<?>> components = registrar.getComponents();
        ArrayList arrayList = new ArrayList(components.size());
        Iterator<Component<?>> it = components.iterator();
        while (true) {
            if (it.hasNext()) {
                Component<?> next = it.next();
                String str = next.name;
                if (str != null) {
                    // The provider wraps the original component, so it calls the old factory and
                    // not itself.
                    TracedProvider tracedProvider = new TracedProvider(str, next);
                    // All other fields are copied unchanged, so only the factory differs.
                    next = new Component<>(str, next.providedInterfaces, next.dependencies, next.instantiation, next.type, tracedProvider, next.publishedEvents);
                }
                arrayList.add(next);
            } else {
                return arrayList;
            }
        }
    }
}
