/*
 * Unchecked exception with a separate integer code and message, whose constructors and accessors
 * come from Lombok and which Spring registers as a component.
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
public class OperationIncompleteException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  private int exceptionCode;

  /**
   * Stored only in this field; the inherited getMessage() stays null under both constructors.
   */
  private String exceptionMessage;

}
