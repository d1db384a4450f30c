/*
 * Extends Hilt's activity-retained component interface and adds no members.
 */
package app.core;

public interface ActivityRetainedComponent extends dagger.hilt.android.components.ActivityRetainedComponent {
}
