/*
 * Uncaught-exception handler that forwards every exception, unchanged, to whatever default handler
 * was installed when it was constructed.
 */
package util;

public class CrashHandler
        implements Thread.UncaughtExceptionHandler
{
    private final Thread.UncaughtExceptionHandler defaultHandler;


    public CrashHandler()
    {
        // Construct this before installing it as the default handler; built afterwards, it would
        // capture itself and forward to itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }


    @Override
    public void uncaughtException(Thread t, Throwable e)
    {
        defaultHandler.uncaughtException(t, e);
    }

}
