package model.list;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import model.Enseignant;
import model.Module;
import model.Promotion;
import model.QCM;
import model.Session;
import model.Utilisateur;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Manipulation de sessions sur la base de donnees XML
 */
public class HandlerSessions extends DefaultHandler {
	/**
	 * This format is used both to parse and to write the date attributes, so saved sessions reload
	 * unchanged.
	 */
	private final DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

	/**
	 * balise {0: Rien, 1: createur, 2:promotion, 3:module, 4:qcm, 5:id}
	 */
	private int balise = 0;

	/**
	 * Text of the element being read. The parser may split it across several characters calls
	 * (around &amp; for instance), so each call looks up the text received so far.
	 */
	private String texte = "";

	// Objets temporaires
	private ArrayList<Utilisateur> lUtil;
	private ArrayList<Promotion> lPromo;
	private ArrayList<Module> lMod;
	private ArrayList<QCM> lQCM;
	/**
	 * id, the dates and repetition are not reset between sessions. A session missing one of them
	 * keeps the previous session's value.
	 */
	private int id;
	private Date dateDebut;
	private Date dateFin;
	private int repetition;
	private Enseignant createur;
	private Promotion promotion;
	private Module module;
	private QCM qcm;
	private ArrayList<Session> liste;

	public HandlerSessions(	ArrayList<Utilisateur> lUtil, ArrayList<Promotion> lPromo,
							ArrayList<Module> lMod, ArrayList<QCM> lQCM) {
		super();
		liste = new ArrayList<Session>();
		this.lUtil = lUtil;
		this.lPromo = lPromo;
		this.lMod = lMod;
		this.lQCM = lQCM;
	}

	/**
	 * Recois la notification du debut d'un element.
	 *
	 * @param uri          l'URI de l'espace de nommage local
	 * @param localName    le nom local (sans le prefixe), ou la chaine vide si
	 *                     la gestion des espaces de nommage n'est pas activee
	 * @param qName        le nom qualifie (avec le prefixe), ou la chaine vide si
	 *                     les qualificatifs ne sont pas selectionnes
	 * @param attributes   les attributs attaches a l'element. Si aucun attribut,
	 *                     il s'agit d'un objet Attributes vide
	 * @exception SAXException si une exception quelconque survient
	 */
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		try {	// Support pour dates
			// Attributes are read on every start element, not only <session>. Whichever element
			// carries dateDebut, dateFin or repetition sets them. writeSession puts them on
			// <session>.
			for (int i = 0; i < attributes.getLength(); i++) {
				if (attributes.getQName(i).equals("dateDebut"))
					dateDebut = dateFormat.parse(attributes.getValue(i));
				else if (attributes.getQName(i).equals("dateFin"))
					dateFin = dateFormat.parse(attributes.getValue(i));
				else if (attributes.getQName(i).equals("repetition"))
					repetition = Integer.parseInt(attributes.getValue(i));
			}
		} catch (ParseException e) {
			throw new SAXException("Dates must be in dd-MM-yyyy form.");
		} catch (NumberFormatException e) {
			throw new SAXException("'repetition' attribute must be an integer.");
		}

		texte = "";
		if (qName.equals("createur"))
			balise = 1;
		 else if (qName.equals("promotion"))
			balise = 2;
		 else if (qName.equals("module"))
			balise = 3;
		 else if (qName.equals("qcm"))
			balise = 4;
		 else if (qName.equals("id"))
			balise = 5;
	}

	/**
	 * Reception de donnees textuelles.
	 *
	 * @param ch le tableau de caracteres
	 * @param start l'indice de depart
	 * @param length le nombre de caracteres a lire
	 * @exception SAXException si une exception quelconque survient
	 */
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		String input = texte += new String(ch, start, length);
		switch (balise) {
			case 1: // Createur
				createur = (Enseignant) HandlerUtilisateurs.getUtilisateur(input, lUtil);
				break;

			case 2: // Promotion
				// Promotion, module and QCM are referenced by label, so labels act as keys. With
				// duplicate labels the first match wins, and an unknown label yields null.
				promotion = HandlerPromotions.getPromotion(input, lPromo);
				break;

			case 3: // Module
				module = HandlerModules.getModule(input, lMod);
				break;

			case 4: // QCM
				// QCMs must be loaded before sessions, because the lookup runs against lQCM.
				qcm = HandlerQCM.getQCM(input, lQCM);
				break;

			case 5: // ID
				// A non-numeric id raises NumberFormatException unwrapped, unlike the attribute
				// errors above.
				id = Integer.parseInt(input);
				break;
		}
	}

	/**
	 * Recois la notification de la fin de l'element.
	 *
	 * @param uri l'URI de l'espace de nommage local
	 * @param localName le nom local (sans le prefixe), ou la chaine vide si la
	 *                  gestion des espaces de nommage n'est pas activee
	 * @param qName le nom qualifie (avec le prefixe), ou la chaine vide si
	 *              la gestion des espaces de nommage n'est pas activee
	 * @exception SAXException si une exception quelconque survient
	 */
	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		switch (qName) {
			case "id":
			case "createur":
			case "promotion":
			case "module":
			case "qcm":
				balise = 0;
				break;

			case "session":
				// The Session is assembled only when the element closes, once all its child values
				// have been read.
				liste.add(new Session(id, dateDebut, dateFin, repetition, createur, promotion, module, qcm));
				break;
		}
	}

	/**
	 * @return la liste des sessions inscrites dans le document
	 */
	public ArrayList<Session> getListe() {
		return liste;
	}

	/**
	 * Retourne une sous liste contenant toutes les sessions d'un createur e.
	 *
	 * @param lSess La liste des sessions a filtrer
	 * @param e Le createur recherche
	 * @return La sous liste des sessions dont e est createur
	 */
	public static ArrayList<Session> getOwn(Enseignant e, ArrayList<Session> lSess) {
		ArrayList<Session> res = new ArrayList<>();
		for (int i = 0; i < lSess.size(); i++)
			if (lSess.get(i).getCreateur().equals(e))
				res.add(lSess.get(i));
		return res;
	}

	/**
	 * Retourne la premiere session avec identifiant similaire a l'identifiant recherche. Sinon retourne
	 * la valeur nulle.
	 *
	 * @param hash Identifiant de la session recherchee
	 * @param lSess La liste des sessions disponibles
	 * @return La premiere session avec identifiant similaire ou null
	 */
	public static Session getSession(int hash, ArrayList<Session> lSess) {
		int tmp = 0;
		int i = 0;
		// The loop exits one past the match, hence i - 1; with i still 0 nothing was compared.
		while (hash != tmp && i < lSess.size())
			tmp = lSess.get(i++).getId();
		if (i > 0 && tmp == hash)
			return lSess.get(i - 1);
		return null;
	}

	/**
	 * Retourne une liste de sessions filtree par statut en cours ou passe.
	 *
	 * @param mode `true` si la session est en cours, `false` si elle est passe
	 * @return La sous liste de sessions filtree
	 */
	public ArrayList<Session> getEnCours(boolean mode) {
		// Unlike the static filters, this one works on the handler's own list.
		ArrayList<Session> res = new ArrayList<>();
		for (int i = 0; i < liste.size(); i++)
			if (liste.get(i).isEnCours() == mode)
				res.add(liste.get(i));
		return res;
	}

	/**
	 * Mets a jour la base de donnees avec les nouveaux objets
	 * de la liste.
	 */
	public void updateDatabase() {
		try (Writer writer = new BufferedWriter(new OutputStreamWriter(
			new FileOutputStream("bin/data/Session.xml"), "utf-8"))) {
			writer.write("<?xml version=\"1.0\"?>\n");
			writer.write("<sessions>\n\t");
			for (int i = 0; i < liste.size(); i++)
				writeSession(writer, liste.get(i));
			writer.write("\n</sessions>");
		} catch (IOException ex) {
			System.out.println("Error: Database update failed.");
		}
	}

	private void writeSession(Writer w, Session s) throws IOException {
		// The dates and repetition are written as attributes because startElement reads them from
		// attributes, not from child elements.
		w.write("<session dateDebut=\"" + dateFormat.format(s.getDateDebut()));
		w.write("\" dateFin=\"" + dateFormat.format(s.getDateFin()));
		w.write("\" repetition=\"" + Integer.toString(s.getRepetition()) + "\">\n\t\t");
		w.write("<id>" + s.getId() + "</id>\n\t\t");
		// References are saved as login or label text and resolved by lookup on reload, so a
		// renamed label no longer matches.
		w.write("<createur>" + HandlerUtilisateurs.echapper(s.getCreateur().getLogin()) + "</createur>\n\t\t");
		w.write("<promotion>" + HandlerUtilisateurs.echapper(s.getPromotion().getLibelle()) + "</promotion>\n\t\t");
		w.write("<module>" + HandlerUtilisateurs.echapper(s.getModule().getLibelle()) + "</module>\n\t\t");
		w.write("<qcm>" + HandlerUtilisateurs.echapper(s.getQcm().getLibelle()) + "</qcm>\n\t\t");
		w.write("\n\t</session>\n\t");
	}
}
