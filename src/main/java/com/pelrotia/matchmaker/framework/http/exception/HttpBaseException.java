/*
 * Checked exception for HTTP failures. It can carry a numeric error code, which stays -1 unless a
 * constructor sets it, and the raw response text, which stays null unless the four-argument
 * constructor supplies it.
 */
package com.pelrotia.matchmaker.framework.http.exception;

public class HttpBaseException extends Exception {
  public int errorCode = -1;
  public String httpResultString;

  public HttpBaseException(String message) {
    super(message);
  }

  public HttpBaseException(String message, Throwable exception) {
    super(message, exception);
  }

  public HttpBaseException(String message, int errorCode) {
    super(message);
    this.errorCode = errorCode;
  }

  public HttpBaseException(String message, int errorCode, String httpResultString) {
    super(message);
    this.errorCode = errorCode;
    this.httpResultString = httpResultString;
  }
}
