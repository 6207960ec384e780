package questions;

import app.network.JsonSerializer;
import vn.ralrerio.mfamily.presentation.main.setting.other.FrequentQuestionFragment;

/** Field setters the component calls for FrequentQuestionFragment; each writes the screen's field as given. */
public final class FrequentQuestionFieldInjector {
    public static void injectJsonSerializer(FrequentQuestionFragment frequentQuestionFragment, JsonSerializer serializer) {
        frequentQuestionFragment.serializer = serializer;
    }
}
