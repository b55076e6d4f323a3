/*
 * Checks MonkeyUtility's standalone helpers: CRC-16 and text tidying, length-prefixed compression,
 * zlib inflation, zip unpacking, binary files named after an id, and contact look-ups. The contact
 * test registers ContactsProvider under the contacts authority, so every resolver query in it is
 * answered from a fixed three-row table instead of device data.
 */
package com.renvolin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MonkeyUtilityTest {

    private final MonkeyUtility utility = new MonkeyUtility();

    /** The device's contacts for the look-ups: Asha (also on WhatsApp), Ravi, and Meena (on WhatsApp, no phone rows). */
    public static class ContactsProvider extends ContentProvider {
        /**
         * Columns are id, name, phone number and a whatsapp marker; an empty number means the
         * contact has no phone data rows.
         */
        private static final String[][] CONTACTS = {{"1", "Asha", "+919845012345", "whatsapp"}, {"2", "Ravi", "9900112233", ""},
                {"3", "Meena", "", "whatsapp"}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The first path segment of the queried URI picks the table; any segment other than
            // phone_lookup, contacts or raw_contacts is answered as the phone data table.
            String kind = uri.getPathSegments().get(0);
            MatrixCursor cursor;
            if (kind.equals("phone_lookup"))
                cursor = new MatrixCursor(new String[] {ContactsContract.PhoneLookup.DISPLAY_NAME});
            else if (kind.equals("contacts"))
                cursor = new MatrixCursor(new String[] {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                        ContactsContract.Contacts.HAS_PHONE_NUMBER});
            else if (kind.equals("raw_contacts"))
                cursor = new MatrixCursor(new String[] {ContactsContract.RawContacts._ID, ContactsContract.RawContacts.CONTACT_ID});
            else
                cursor = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME});
            for (String[] contact : CONTACTS) {
                // phone_lookup matches the number in the last path segment. contacts returns
                // everyone when there are no selection arguments and flags each contact as having
                // a phone, Meena included. raw_contacts returns only WhatsApp-marked contacts,
                // with the raw id equal to the contact id. The data branch returns a phone row for
                // the contact whose id is the first argument, but only if that contact has a
                // number.
                if (kind.equals("phone_lookup") && contact[2].equals(uri.getLastPathSegment()))
                    cursor.addRow(new Object[] {contact[1]});
                else if (kind.equals("contacts") && (args == null || contact[1].equals(args[0])))
                    cursor.addRow(new Object[] {contact[0], contact[1], 1});
                else if (kind.equals("raw_contacts") && contact[3].equals("whatsapp"))
                    cursor.addRow(new Object[] {contact[0], contact[0]});
                else if (kind.equals("data") && contact[0].equals(args[0]) && !contact[2].isEmpty())
                    cursor.addRow(new Object[] {contact[0], contact[2], contact[1]});
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void checksumsAndTextHelpers() {
        // 0x29B1 is the value the test expects for the ASCII digits 1 through 9, the usual CRC
        // check input.
        assertEquals(0x29B1, utility.GenerateChecksumCRC16("123456789".getBytes(StandardCharsets.US_ASCII)));
        // The literal text null and the empty string both come back empty; other text, such as
        // Asha, comes back as given.
        assertEquals("", utility.ValidateNull("null"));
        assertEquals("", utility.ValidateNull(""));
        assertEquals("Asha", utility.ValidateNull("Asha"));
        assertEquals("9876543210", utility.phoneNumberWithOutCountryCode("+91 9876543210"));
        assertEquals(1, MonkeyUtility.generateType1UUID().version());
        // The OTP string must parse as an integer no larger than 0xFFFF, that is, it must fit in
        // 16 bits.
        assertTrue(Integer.parseInt(utility.GenerateOTP16()) <= 0xFFFF);
    }

    @Test
    public void compressedDataComesBackAndTooShortInputGivesNull() throws Exception {
        byte[] data = "temperature 23.5".repeat(20).getBytes();
        byte[] compressed = utility.compress(data);
        // Sixteen characters repeated 20 times make 320 bytes, and the first four bytes hold 320
        // as a little-endian int: 320 is 0x140, so the bytes are 0x40 (written (byte) 320, which
        // wraps to 64), 1, 0, 0.
        assertArrayEquals(new byte[] {(byte) 320, 1, 0, 0}, Arrays.copyOf(compressed, 4));
        assertArrayEquals(data, utility.decompress(compressed));
        // Four bytes with no compressed data after them are expected to yield null rather than an
        // exception.
        assertNull(utility.decompress(new byte[] {1, 2, 3, 4}));
    }

    @Test
    public void zlibDataIsInflatedAndTruncatedDataFails() throws Exception {
        byte[] data = "temperature 23.5".repeat(20).getBytes();
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        // The output buffer is as long as the input, and the test relies on this repetitive text
        // fitting in it; length is how many bytes deflate wrote.
        byte[] zlib = new byte[data.length];
        int length = deflater.deflate(zlib);
        assertArrayEquals(data, utility.inflate(Arrays.copyOf(zlib, length)));
        // On a thread of its own, so that a loop that never ends fails the test instead of hanging it.
        FutureTask<byte[]> truncated = new FutureTask<>(() -> utility.inflate(Arrays.copyOf(zlib, length / 2)));
        Thread thread = new Thread(truncated);
        // A daemon thread does not keep the JVM alive if inflate never returns.
        thread.setDaemon(true);
        thread.start();
        // A hang would surface as a TimeoutException rather than the expected ExecutionException,
        // so the test fails either way; the wrapped cause must be an IOException.
        ExecutionException failure = assertThrows(ExecutionException.class, () -> truncated.get(10, TimeUnit.SECONDS));
        assertTrue(failure.getCause() instanceof IOException);
    }

    @Test
    public void firstZipEntryIsUnpackedAsText() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("items.json"));
            out.write("{\"a\":1}".getBytes());
        }
        assertEquals("{\"a\":1}", utility.unpackZiptoJson(new BufferedInputStream(new ByteArrayInputStream(zip.toByteArray()))));

        ByteArrayOutputStream empty = new ByteArrayOutputStream();
        new ZipOutputStream(empty).close();
        // A zip with no entries gives null.
        assertNull(utility.unpackZiptoJson(new BufferedInputStream(new ByteArrayInputStream(empty.toByteArray()))));
    }

    @Test
    public void binaryFilesAreSavedAndReadByName() throws Exception {
        File folder = RuntimeEnvironment.getApplication().getFilesDir();
        utility.SaveBinaryFile("12", "state", folder, new byte[] {5, 6}, false);

        // The file name is built from the second and first arguments, giving state_12.bin.
        assertArrayEquals(new byte[] {5, 6}, Files.readAllBytes(new File(folder, "state_12.bin").toPath()));
        assertArrayEquals(new byte[] {5, 6}, utility.GetFileBinaryData("12", "state", folder, false));
        assertNull(utility.GetFileBinaryData("13", "state", folder, false));
        // Saving into a folder that does not exist returns false.
        assertFalse(utility.SaveBinaryFile("12", "state", new File(folder, "missing"), new byte[] {5, 6}, false));
    }

    @Test
    public void contactsAreLookedUpInTheContactsProvider() {
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

        assertEquals("Ravi", MonkeyUtility.getContactName(resolver, "9900112233"));
        // No contact has the number 000, so the name is null.
        assertNull(MonkeyUtility.getContactName(resolver, "000"));
        ArrayList<CFriendMobileNumber> friends = new ArrayList<>();
        // All three contacts carry the phone flag, but only Asha and Ravi have phone rows, which
        // matches the expected count of 2 with Asha first.
        assertEquals(2, utility.getAllMobileContacts(resolver, friends));
        assertEquals("Asha", friends.get(0).Get_FriendName());
        assertEquals("+919845012345", friends.get(0).Get_FriendMobNumber());
        // The padded name still finds Ravi, and the expected list holds his name twice.
        assertEquals(Arrays.asList("Ravi", "Ravi"), utility.FindWhatsappContact(resolver, " Ravi ", "9900112233"));
        assertEquals(Arrays.asList(), utility.FindWhatsappContact(resolver, "Nobody", "000"));
        // Asha and Meena are both WhatsApp-marked, but Meena has no phone rows, so only Asha's
        // number is expected.
        assertEquals(Arrays.asList("+919845012345"), utility.getAllWhatsappContacts(resolver));
    }
}
