// Stand-in for RxHttp (not served): marks a param class; rxhttp-compiler named its entry method after methodName.
package rxhttp.wrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Param {
    String methodName();
}
