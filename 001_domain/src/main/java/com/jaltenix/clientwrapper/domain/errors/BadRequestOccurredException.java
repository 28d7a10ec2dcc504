/*
 * Unchecked exception that carries its own integer code and message, with constructors and
 * accessors generated by Lombok and registered as a Spring component.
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
public class BadRequestOccurredException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  private int exceptionCode;

  /**
   * Held apart from the inherited message, so getMessage() stays null with either constructor.
   */
  private String exceptionMessage;

}
