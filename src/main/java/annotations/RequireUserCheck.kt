package annotations

/** Marks an InteractiveFragment whose user role is checked again on every resume. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RequireUserCheck
