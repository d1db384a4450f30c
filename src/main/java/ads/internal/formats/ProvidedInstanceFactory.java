/*
 * Stateless factory shared through INSTANCE. Each get() makes a new lb and returns what cn1.b
 * gives back for it, along with a null-check message.
 */
package ads.internal.formats;

public final class ProvidedInstanceFactory implements wm1 {
  public static final ProvidedInstanceFactory INSTANCE = new ProvidedInstanceFactory();

  public static ProvidedInstanceFactory getInstance() {
    return INSTANCE;
  }

  public static lb provideInstance() {
    return cn1.b(new lb(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provideInstance();
  }
}
