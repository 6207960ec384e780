/*
 * Runtime-retained, documented annotation for parameters whose single string element names an
 * encoding and is "binary" when omitted.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Encoding {

  /** The argument encoding. */
  String encoding() default "binary";
}
