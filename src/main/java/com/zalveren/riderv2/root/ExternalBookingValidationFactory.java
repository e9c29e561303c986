/*
 * Hands RAVE the validator for classes that name this factory in @Validated. EmptyObject is one
 * such class, with no members to check.
 */
package com.zalveren.riderv2.root;

import com.uber.rave.BaseValidator;
import com.uber.rave.ValidatorFactory;
import com.uber.rave.annotation.Validated;

public final class ExternalBookingValidationFactory implements ValidatorFactory {

    @Validated(factory = ExternalBookingValidationFactory.class)
    public static final class EmptyObject {}

    @Override
    public BaseValidator generateValidator() {
        // Each call builds a new validator, whose constructor registers it.
        return new ExternalBookingValidationFactory_Generated_Validator();
    }
}
