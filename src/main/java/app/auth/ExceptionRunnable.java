package app.auth;

public final class ExceptionRunnable implements Runnable{
    public final NullPointerException exception;
    public ExceptionRunnable(NullPointerException npe){
        this.exception = npe;
    }
    @Override
    public final void run(){
        UiHelper.rethrowNpe(exception);
    }
}
