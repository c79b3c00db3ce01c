/*
 * Holds a getter and a setter Method together, exactly as the constructor receives them.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodPair {
   public final Method getter;

   public final Method setter;

   public MethodPair(Method method, Method method2) {
      this.getter = method;
      this.setter = method2;
   }
}
