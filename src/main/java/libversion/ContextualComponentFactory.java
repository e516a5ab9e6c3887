/*
 * Component factory that builds a LibraryVersion at resolution time by pulling the Context from
 * the container and asking the extractor for the version string.
 */
package libversion;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

final class ContextualComponentFactory implements ComponentFactory {

    private final String name;
    private final LibraryVersionRegistrar.VersionExtractor<Context> extractor;

    private ContextualComponentFactory(String name, LibraryVersionRegistrar.VersionExtractor<Context> extractor) {
        this.name = name;
        this.extractor = extractor;
    }

    public static ComponentFactory create(String name, LibraryVersionRegistrar.VersionExtractor<Context> extractor) {
        return new ContextualComponentFactory(name, extractor);
    }

    @Override
    public Object create(ComponentContainer container) {
        // If the extractor returns null, the LibraryVersion constructor throws
        // NullPointerException.
        return LibraryVersion.create(name, extractor.extract(container.get(Context.class)));
    }
}
