/*
 * One adapter object implements many callback interfaces, and the int kind fixed at construction
 * picks the behaviour in performAction and getValue only. The other methods act the same for every
 * kind: they open and close ParcelFileDescriptor files, turn JSON into a byte stream, build a
 * SHA-256 hasher and a fixed fetcher array, resolve host names to address lists and rethrow data
 * corruption. The only instance state is kind, which is set once, so instances can be shared.
 */
package dev.briberex.symboly;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

import com.google.android.gms.internal.ads.zzgbc;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.EmptyList;

import org.json.JSONObject;

// Один класс реализует несколько интерфейсов; часть методов ветвится по kind
public final class MultiTypeHandler implements ParcelCloseable, ResourceLoader, StreamSource, ErrorSink, ModelParser, ReadableResource, FetcherArray, ResultSink, LifecycleHook, ValueSupplier, ExceptionHandler, TypeConverter, DataSource {

    /**
     * Read only by the switches in performAction and getValue.
     */
    public final int kind;

    /**
     * None of the kinds 1 to 4 matches a case label, so both switches send these shared instances
     * to their default branches.
     */
    public static final MultiTypeHandler kindOne = new MultiTypeHandler(1);
    public static final MultiTypeHandler kindTwo = new MultiTypeHandler(2);
    public static final MultiTypeHandler kindThree = new MultiTypeHandler(3);
    public static final MultiTypeHandler kindFour = new MultiTypeHandler(4);

    public MultiTypeHandler(int kind) {
        this.kind = kind;
    }

    public static MultiTypeHandler sInstance;

    @Override
    public void performAction(Object object) {
        // Kinds 24, 25 and 26 each cast the argument to a different type. Any other kind, such as
        // kindOne, takes the default branch and needs a ServiceConnectionHolder, or the cast
        // throws ClassCastException.
        switch (this.kind) {
            case 24:
                EventTarget target = (EventTarget) object;
                target.dispatch();
                break;
            case 25:
                Runner runner = (Runner) object;
                runner.execute();
                break;
            case 26:
                Notifier notifier = (Notifier) object;
                notifier.notifyChange();
                break;
            default:
                ServiceConnectionHolder holder = (ServiceConnectionHolder) object;
                RemoteService service = holder.connection.getService();
                RemoteController controller = null;
                // A RemoteException while fetching the controller is dropped and leaves controller
                // null, so the release step below is skipped.
                try {
                    if (service != null)
                        controller = service.getController();
                } catch (RemoteException remoteException) {}
                // A failed release is logged and then swallowed, so neither remote failure reaches
                // the caller.
                try {
                    if (controller != null)
                        controller.release();
                } catch (RemoteException remoteException) {
                    Logs.log(5);
                }
                break;
        }
    }

    public void logFailure(Throwable throwable) {
        Log.isLoggable("GlideExecutor", 6);
    }

    // повреждённые данные не восстанавливаются: исключение пробрасывается дальше
    @Override
    public Object handleCorruption(CorruptionException exception) {
        // The throw keyword lets the compiler accept a missing return value, and sneakyThrow never
        // returns.
        throw sneakyThrow(exception);
    }

    @Override
    public Object openFile(File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public Object toInputStream(JSONObject jsonObject) {
        // The JSON text is encoded once, so the stream reads a snapshot, and later changes to
        // jsonObject do not appear in it.
        byte[] bytes = jsonObject.toString().getBytes(Encodings.charset);
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public Fetcher[] createFetchers(Uri uri, Map map) {
        // чтение поля инициализирует класс FetcherRegistry
        AtomicInteger atomicInteger = FetcherRegistry.counter;
        // The order is fixed: a basic fetcher, then a simple one, then one backed by the list from
        // zzgbc.zzm().
        Fetcher[] fetchers = new Fetcher[3];
        fetchers[0] = new BasicFetcher();
        fetchers[1] = new SimpleFetcher();
        zzgbc emptyList = zzgbc.zzm();
        fetchers[2] = new ListFetcher(emptyList);
        return fetchers;
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            case 14:
                return new EmptyResult();
            // In each flag case, getClass() on the supplier result throws NullPointerException if
            // the supplier yields null, and the casts check its type.
            case 17:
                ((IntFlagsImpl) (IntFlags) IntFlagSource.supplier.get()).getClass();
                // Narrowing to int keeps only the low 32 bits, so 4294967297L becomes 1.
                return (int) ((Long) IntFlagsImpl.countFlag.value()).longValue();
            case 22:
                ((LongFlagsImpl) (LongFlags) LongFlagSource.supplier.get()).getClass();
                Long longValue = (Long) LongFlagsImpl.valueFlag.value();
                // getClass() throws NullPointerException if the flag holds null, rather than
                // passing null to the caller.
                longValue.getClass();
                return longValue;
            case 23:
                ((IntFlagsImpl) (IntFlags) IntFlagSource.supplier.get()).getClass();
                return (int) ((Long) IntFlagsImpl.limitFlag.value()).longValue();
            default:
                ((BooleanFlagsImpl) (BooleanFlags) BooleanFlagSource.supplier.get()).getClass();
                Boolean result = (Boolean) BooleanFlagsImpl.enabledFlag.value();
                result.getClass();
                return result;
        }
    }

    @Override
    public Object handleNull(ModelInput input) {
        return null;
    }

    @Override
    public Object createDigest() {
        try {
            // Every Java platform must provide SHA-256, and the catch wraps the checked exception
            // so it fits the interface.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            return new DigestHasher(messageDigest);
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            throw new RuntimeException(noSuchAlgorithmException);
        }
    }

    /**
     * Expects the kind of object that openFile returns and getType names; any other type throws
     * ClassCastException.
     */
    @Override
    public void close2(Object object) throws IOException {
        ((ParcelFileDescriptor)object).close();
    }

    @Override
    public SessionHandle createSession(SessionRequest request) {
        SessionCallback callback = new SessionCallback(5);
        return new BasicSession(callback, 0);
    }

    @Override
    public Class getType() {
        return ParcelFileDescriptor.class;
    }

    // преобразование хоста в ip-адрес
    public List resolveHost(String hostname) throws UnknownHostException {

        NullChecks.checkParameterNotNull("hostname", hostname);

        try {

            InetAddress[] inetAddresses = InetAddress.getAllByName(hostname);
            NullChecks.checkExpressionNotNull("getAllByName(hostname)", inetAddresses);

            // With zero addresses the result is the shared EmptyList, with one a single-element
            // list, and with more a new ArrayList copied from the array.
            int length = inetAddresses.length;

            if (length == 0) {
                return EmptyList.INSTANCE;
            } else if (length != 1) {
                return new ArrayList<>(new ArrayCollectionView(inetAddresses, false));
            } else {
                return ListUtils.listOf(inetAddresses[0]);
            }

        } catch (NullPointerException nullPointerException) {

            // A NullPointerException from the system lookup becomes an UnknownHostException with
            // the original as its cause, so callers only handle the declared exception; for
            // "localhost" the message ends "lookup of localhost".
            UnknownHostException unknownHostException =
                    new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));

            unknownHostException.initCause(nullPointerException);
            throw unknownHostException;
        }
    }

    // выбрасывает проверяемое исключение без объявления в сигнатуре
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is erased at runtime, so checked exceptions such as CorruptionException reach
        // callers that never declared them.
        throw (T) throwable;
    }

}
