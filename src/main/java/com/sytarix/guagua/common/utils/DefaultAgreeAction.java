package com.sytarix.guagua.common.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// No-op agree action used until a real one is set.
public final class DefaultAgreeAction extends Lambda implements Function0 {
   /**
    * Shared stateless instance that does nothing and returns Unit.
    */
   public static final DefaultAgreeAction INSTANCE = new DefaultAgreeAction();

   public DefaultAgreeAction() {
      super(0);
   }

   public final void doNothing() {
   }

   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }
}
