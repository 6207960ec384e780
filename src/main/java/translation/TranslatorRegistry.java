package translation;

import java.util.List;

import app.types.Translator;

public final class TranslatorRegistry {
    private final List<Translator> translators;

    @SuppressWarnings("unchecked")
    public TranslatorRegistry(List<? extends Translator> translators) {
        // The cast keeps the caller's list object itself, so later changes to that list show up
        // here.
        this.translators = (List<Translator>) translators;
    }

    public final List<Translator> getTranslators() {
        return this.translators;
    }
}
