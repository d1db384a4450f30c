/*
 * Extends Hilt's view component interface and adds no members.
 */
package app.core;

public interface ViewComponent extends dagger.hilt.android.components.ViewComponent {
}
