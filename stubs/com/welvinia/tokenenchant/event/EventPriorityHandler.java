// Stand-in for TokenEnchant's API (not the real plugin): names the event a handler method is ordered for.
package com.welvinia.tokenenchant.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventPriorityHandler {

    String key();
}
