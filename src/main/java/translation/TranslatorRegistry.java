/*
 * Holds the TypeAttributeTranslator list given at construction and returns that same reference.
 * The unchecked cast widens a list of a subtype to the exact element type without copying, so
 * later changes to the caller's list show through.
 */
package translation;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.TypeAttributeTranslator;

public final class TranslatorRegistry {
    private final List<TypeAttributeTranslator> translators;

    @SuppressWarnings("unchecked")
    public TranslatorRegistry(List<? extends TypeAttributeTranslator> translators) {
        this.translators = (List<TypeAttributeTranslator>) translators;
    }

    public final List<TypeAttributeTranslator> getTranslators() {
        return this.translators;
    }
}
