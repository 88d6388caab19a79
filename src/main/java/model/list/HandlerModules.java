package model.list;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;

import model.Module;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class HandlerModules extends DefaultHandler {
	
	/**
	 * Tracks which text element is open: 1 libelle, 2 syllabus, 3 module_pere, 0 none. It is reset
	 * to 0 at each closing tag, so whitespace between tags is not captured. The parser may split a
	 * text across several characters calls (around &amp; for instance), so the chunks are appended.
	 */
	private int balise = 0;
	private String libelle = "", syllabus = "";
	private ArrayList<String> pere;
	private ArrayList<Module> liste;
	/**
	 * Parent libelles per module, at the same index as liste. They are resolved in endDocument
	 * because a parent may be declared after its child.
	 */
	private ArrayList<ArrayList<String>> liste_pere;
	
	public HandlerModules() {
		liste = new ArrayList<Module>();
		liste_pere = new ArrayList<ArrayList<String>>();
	}
	
	
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		switch (qName){
		case "module" :
			pere = new ArrayList<String>();
			break;
		case "libelle" :
			balise = 1;
			break;
		case "syllabus" :
			balise = 2;
			break;
		case "module_pere" :
			balise = 3;
			pere.add("");
			break;
		}

	}
	
	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		balise = 0;
		if (qName.equals("module")) {
			liste.add(new Module(libelle, syllabus));
			// Cleared so a module missing one of these tags does not inherit the previous module's
			// value.
			libelle = ""; syllabus = "";
			liste_pere.add(pere);
		}
	}
	
	
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		String input = new String(ch, start, length);
		switch (balise) {
		case 1 :
			libelle += input;
			break;
		case 2 :
			syllabus += input;
			break;
		case 3 :
			pere.set(pere.size() - 1, pere.get(pere.size() - 1) + input);
			break;
		}
	}

	@Override
	public void endDocument() {
		ArrayList<Module> liste_tmp = new ArrayList<Module>();
		for(int i = 0; i < liste.size(); i++){
			pere = liste_pere.get(i);
			liste_tmp = new ArrayList<Module>();
			// Parent names with no matching module are dropped silently.
			for(int j = 0; j < pere.size(); j++){
				Module mod_tmp = getModule(pere.get(j), liste);
				if (mod_tmp != null) {
					liste_tmp.add(mod_tmp);
				}
			}
			liste.get(i).setPere(liste_tmp);
		}
	}
	
	public void setListe(ArrayList<Module> liste) {
		this.liste = liste;
	}
	
	public ArrayList<Module> getListe(){
		return liste;
	}
	
	public void addListe(Module m) {
		liste.add(m);
	}
	
	public void removeListe(Module m) {
		liste.remove(m);
	}
	
	/**
     * Permet de chercher un module dans la liste des modules
     * @param libelle : le nom du module a trouver
     * @param liste : la liste des modules
     * @return le pointeur vers le module trouve ou null sinon
     */
    public static Module getModule(String libelle, ArrayList<Module> liste) {
    	int i = 0;
    	String tmp = "";
    	while(!tmp.equals(libelle) && i<liste.size()) {
    		tmp = liste.get(i).getLibelle();
    		i++;
    	}
    	if (i > 0 && tmp.equals(libelle)) {
    		return liste.get(i-1);
    	} else {
    		return null;
    	}
    }
    

	/**
	 * Overwrites bin/data/Module.xml; an I/O failure is only printed, so callers cannot detect it.
	 */
	public void updateDatabase() {
		try (Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream("bin/data/Module.xml"), "utf-8"))) {
			writer.write("<?xml version=\"1.0\"?>\n");
			writer.write("<modules>\n\t");
			for(int i = 0; i < liste.size(); i++) {
				writeModule(writer, liste.get(i));
			}
			writer.write("\n</modules>");
		} catch (IOException e) {
			System.out.println("Error: Database update failed.");
		}
	}
	
	private void writeModule(Writer w, Module m) throws IOException{
		w.write("<module>\n\t\t");
		w.write("<libelle>"+HandlerUtilisateurs.echapper(m.getLibelle())+"</libelle>\n\t\t");
		w.write("<syllabus>"+HandlerUtilisateurs.echapper(m.getSyllabus())+"</syllabus>\n\t\t");
		if (!m.getPere().isEmpty()) {
			w.write("<pere>\n\t\t\t");
			for (int i = 0; i < m.getPere().size(); i++) {
				w.write("<module_pere>"+HandlerUtilisateurs.echapper(m.getPere().get(i).getLibelle())+"</module_pere>\n\t\t\t");
			}
			w.write("\n\t\t</pere>\n\t\t");
		}
		w.write("</module>\n\t");
	}
}
