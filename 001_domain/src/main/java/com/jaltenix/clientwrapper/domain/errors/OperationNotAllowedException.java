/*
 * Unchecked exception that keeps its own integer code and message, with constructors and accessors
 * generated by Lombok and registered with Spring as a component.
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
public class OperationNotAllowedException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  private int exceptionCode;

  /**
   * Not forwarded to the superclass constructor, so getMessage() returns null.
   */
  private String exceptionMessage;

}
