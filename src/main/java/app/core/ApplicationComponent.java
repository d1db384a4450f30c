/*
 * Extends Hilt's application component interface and adds no members.
 */
package app.core;

public interface ApplicationComponent extends dagger.hilt.android.components.ApplicationComponent {
}
