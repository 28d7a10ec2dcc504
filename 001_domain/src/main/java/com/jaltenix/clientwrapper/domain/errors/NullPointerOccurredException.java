/*
 * Unchecked exception that holds an integer code and message in its own fields; Lombok builds the
 * constructors and accessors, and Spring manages it as a component.
 */
package com.jaltenix.clientwrapper.domain.errors;

import org.springframework.stereotype.Component;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Component
public class NullPointerOccurredException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  private int exceptionCode;

  /**
   * The all-args constructor does not pass this value to the superclass, so getMessage() returns
   * null.
   */
  private String exceptionMessage;

}
