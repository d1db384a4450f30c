/*
 * Extends Hilt's activity component interface and adds no members.
 */
package app.core;

public interface ActivityComponent extends dagger.hilt.android.components.ActivityComponent {
}
