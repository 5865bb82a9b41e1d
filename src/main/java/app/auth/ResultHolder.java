/*
 * Single-method interface for anything that can hand back a ServiceAdapter result.
 */
package app.auth;

public interface ResultHolder {
   ServiceAdapter getResult();
}
