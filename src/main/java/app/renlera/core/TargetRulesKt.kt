/*
 * Helpers for targeting rules: they sort out which items count as multi-target, turn an Operator
 * into a string comparison, and render an item with no extra argument.
 */
package app.renlera.core

import app.mode.BlockingMode
import app.session.presenter.factory.ViewRenderer
import app.storage.model.Item
import app.storage.model.Operator

/**
 * True for MultipleTarget, ExistenceTarget and AbsenceTarget, whatever their fields hold; every
 * other Item kind is single-target.
 */
internal fun Item.isMultiTarget(): Boolean = this is Item.MultipleTarget || this is Item.ExistenceTarget || this is Item.AbsenceTarget

/**
 * Returns a predicate that compares value1 against value2 with this operator.
 */
public fun Operator.toValuePredicate(): (String, String) -> Boolean =
    when (this) {
        Operator.EQUAL -> { value1: String, value2: String -> value1 == value2 }
        Operator.NOT_EQUAL -> { value1: String, value2: String ->
            value1 != value2
        }

        // Substring test, so "mobile" includes "mob"; an empty value2 always matches.
        Operator.CONTAINS -> { value1: String, value2: String ->
            value1.contains(value2)
        }

        Operator.NOT_CONTAINS -> { value1: String, value2: String ->
            !value1.contains(value2)
        }

        // An operator the SDK does not know never matches.
        Operator.UNKNOWN -> { _: String, _: String -> false }
    }

public fun <T : Item, V> ViewRenderer<T, V>.render(item: T): BlockingMode = check(item, null)
