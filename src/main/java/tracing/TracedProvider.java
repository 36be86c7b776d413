/*
 * Wraps a component's factory so that each instance it creates is built inside a named platform
 * trace section, which shows up in system traces.
 */
package tracing;

import android.os.Trace;

import p3.Component;
import p3.ComponentContainer;
import p3.Provider;

public final class TracedProvider<T> implements Provider<T> {
    public final Component<T> component;

    public final String sectionName;

    public TracedProvider(String sectionName, Component<T> component) {
        this.sectionName = sectionName;
        this.component = component;
    }

    @Override // p3.Provider
    public final T get(ComponentContainer container) {
        String sectionName = this.sectionName;
        Component component = this.component;
        try {
            Trace.beginSection(sectionName);
            return (T) component.factory.get(container);
        } finally {
            Trace.endSection();
        }
    }
}
