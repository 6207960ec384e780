/*
 * Logs its arguments at error level under the tag Err, joined by spaces and followed by the
 * caller's stack frame. With no arguments, it logs a fixed placeholder message.
 */
package util;

import android.util.Log;

public class ErrorLogger {
    public static void logError(Object... messages) {
        String finalMessage = "Nothing useful";

        // A null array or an empty argument list skips formatting and logs the placeholder.
        if (messages != null && messages.length > 0) {
            Throwable t = new Exception();
            StringBuilder messageBuilder = new StringBuilder();
            for (Object message : messages) {
                // append(Object) writes a null argument as "null", and the later trim removes the
                // trailing space.
                messageBuilder.append(message).append(" ");
            }

            String cleanMessage = messageBuilder.toString().trim();
            // Element 0 of the new Exception's stack trace is logError itself, so element 1 is the
            // frame that called it.
            finalMessage = String.format("%s @ %s", cleanMessage, t.getStackTrace()[1].toString());
        }

        Log.e("Err", finalMessage);
    }
}
