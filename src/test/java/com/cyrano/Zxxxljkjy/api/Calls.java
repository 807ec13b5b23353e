package com.cyrano.Zxxxljkjy.api;

import com.cyrano.Zxxxljkjy.server.ServerReplacement;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

/** Puts a test's answer in front of one call of an ApiManager service; every other call reaches the server. */
public final class Calls {

    public interface Answer {
        Object answer(Object[] args) throws Exception;
    }

    public interface Step {
        void run() throws Exception;
    }

    /** Runs step while the service in ApiManager's field (e.g. "sHomeService") answers the named call by answer. */
    public static void answering(String field, String call, Answer answer, Step step) throws Exception {
        Field service = ApiManager.class.getDeclaredField(field);
        service.setAccessible(true);
        Object real = ApiManager.class.getMethod("get" + field.substring(1)).invoke(null);
        service.set(null, Proxy.newProxyInstance(service.getType().getClassLoader(), new Class<?>[]{service.getType()},
                (proxy, method, args) -> method.getName().equals(call) ? answer.answer(args) : method.invoke(real, args)));
        try {
            step.run();
        } finally {
            service.set(null, real);
        }
    }

    /** Runs step with the server down, then brings it back on the same port. */
    public static void offline(Step step) throws Exception {
        ServerReplacement server = ServerReplacement.start();
        int port = Integer.parseInt(server.url().replaceAll(".*:(\\d+)/", "$1"));
        server.stop();
        try {
            step.run();
        } finally {
            ServerReplacement.start(port);
        }
    }
}
