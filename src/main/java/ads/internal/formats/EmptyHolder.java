/*
 * Class with no fields or methods beyond its implicit constructor.
 */
package ads.internal.formats;

public final class EmptyHolder {
}
