/*
 * Stand-in for com.dorberel.kit.sdk.creative.dagger.scope.CreativeScope of the Snap creative kit,
 * whose library no registry serves. The Dagger scope of the creative kit's objects: one instance
 * per creative component.
 */
package com.dorberel.kit.sdk.creative.dagger.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CreativeScope {
}
