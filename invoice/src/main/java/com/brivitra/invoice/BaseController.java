/*
 * Gives controllers a helper that turns Spring validation failures into a thrown exception.
 */
package com.brivitra.invoice;

import com.beust.jcommander.ParameterException;

import org.springframework.validation.BindingResult;

public class BaseController {

    protected void releaseError(BindingResult bindingResult) {
        if (bindingResult.hasErrors()) {
            // Only the first error's default message is reported, even when several fields fail.
            throw new ParameterException(bindingResult.getAllErrors().get(0).getDefaultMessage());
        }
    }
}
