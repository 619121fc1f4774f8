/*
 * Asks a bound remote service for an OpenID string over a raw binder transaction. The package name
 * and the SHA-1 of the app's first signing certificate are cached in fields on first use. They are
 * sent together with the "OUID" key, and the reply string comes back, or "" when it is empty.
 * binder must already hold an OpenIdProxy before getOpenId is called.
 */
package app.model;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.openid.binder.OpenIdProxy;

public final class OpenIdHelper {
    public String packageName;
    public Object binder;
    public Object signatureSha1;
    public Object serviceConnection;
    public Object serviceLock;

    public String getOpenId(Context context) throws RemoteException {
        if (TextUtils.isEmpty(packageName)) {
            packageName = context.getPackageName();
        }
        // When no signature is found or SHA1 is unavailable, null is stored here, so the hash is
        // retried on the next call.
        if (TextUtils.isEmpty((String) signatureSha1)) {
            String sha1 = null;
            Signature[] signatures;
            try {
                signatures = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                signatures = null;
            }
            if (signatures != null && signatures.length > 0) {
                byte[] byteArray = signatures[0].toByteArray();
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                    if (messageDigest != null) {
                        StringBuilder sb = new StringBuilder();
                        for (byte b : messageDigest.digest(byteArray)) {
                            // OR-ing in 0x100 forces three hex digits, and substring(1, 3) keeps
                            // the last two, which preserves leading zeros: byte 0x0A gives "10a"
                            // and then "0a".
                            sb.append(Integer.toHexString(b & 0xff | 0x100).substring(1, 3));
                        }
                        sha1 = sb.toString();
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            signatureSha1 = sha1;
        }
        String signature = (String) signatureSha1;
        OpenIdProxy proxy = (OpenIdProxy) binder;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String openId;
        try {
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(packageName);
            data.writeString(signature);
            data.writeString("OUID");
            // Transaction code 1 with flags 0 is a blocking call; readException rethrows any
            // exception the remote side wrote into the reply.
            proxy.remote.transact(1, data, reply, 0);
            reply.readException();
            openId = reply.readString();
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
        return TextUtils.isEmpty(openId) ? "" : openId;
    }
}
