import javax.microedition.rms.RecordStore;

/**
 *
 * Keeps the settings, stored as level*sound:vibration, in a record store.
 */
class GameSettings {

    public static void saveSettings(String settings){
        save("settings", settings);
    }

    public static String getSettings(){
        return load("settings");
    }

    //one string in the first record of a record store
    static void save(String store, String data){
        try{
            RecordStore rs = RecordStore.openRecordStore(store, true);
            byte[] bytes = data.getBytes();
            if(rs.getNumRecords() == 0){
                rs.addRecord(bytes, 0, bytes.length);
            }else{
                rs.setRecord(1, bytes, 0, bytes.length);
            }
            rs.closeRecordStore();
        }catch(Exception e){
            System.out.println("error in saving "+store+" "+e);
        }
    }

    //null when nothing is stored
    static String load(String store){
        try{
            RecordStore rs = RecordStore.openRecordStore(store, false);
            String data = new String(rs.getRecord(1));
            rs.closeRecordStore();
            return data;
        }catch(Exception e){
            return null;
        }
    }
}
