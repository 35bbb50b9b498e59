/*
 * Generic check that evaluates a target item against an optional value and returns a non-null
 * BlockingMode.
 */
package app.session.presenter.factory;

import app.storage.model.Item;
import app.mode.BlockingMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ViewRenderer<T extends Item, V> {

    @NotNull
    BlockingMode check(@NotNull T target, @Nullable V value);

}
